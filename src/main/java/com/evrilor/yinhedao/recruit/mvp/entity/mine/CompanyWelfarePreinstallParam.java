/*
 * Holds only the session token; it has no field naming a welfare item.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.io.Serializable;

/**
 * 保存、删除公司预设福利
 */
public class CompanyWelfarePreinstallParam implements Serializable {
    private String token;//验证token

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
