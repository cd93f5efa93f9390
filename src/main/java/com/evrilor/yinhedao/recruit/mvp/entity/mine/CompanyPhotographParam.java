package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.io.Serializable;

/**
 * 保存公司相册
 */
public class CompanyPhotographParam implements Serializable {
    private String token;//验证token

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
