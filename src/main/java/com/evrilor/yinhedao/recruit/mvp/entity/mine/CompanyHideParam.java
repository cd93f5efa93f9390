package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.io.Serializable;

/**
 * 设置公司隐藏
 */
public class CompanyHideParam implements Serializable {
    private String token;//验证token

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
