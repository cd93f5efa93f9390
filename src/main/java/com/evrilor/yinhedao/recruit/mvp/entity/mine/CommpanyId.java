/*
 * Carries a session token and a company id as two plain Strings with matching getters and setters;
 * the getter and setter names keep the commpanyId spelling.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.io.Serializable;

/**
 * 公司地址列表请求（字段名按接口拼写为 commpanyId）
 */
public class CommpanyId implements Serializable {
    private String token;//验证token
    private String commpanyId;//公司id

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCommpanyId() {
        return commpanyId;
    }

    public void setCommpanyId(String commpanyId) {
        this.commpanyId = commpanyId;
    }
}
