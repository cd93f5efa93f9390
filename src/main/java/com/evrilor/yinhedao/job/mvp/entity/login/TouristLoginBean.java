/*
 * Holds only a token, with no type field unlike the other login results; it is Serializable.
 */
package com.evrilor.yinhedao.job.mvp.entity.login;

import java.io.Serializable;

/**
 * Function:游客登录结果
 */
public class TouristLoginBean implements Serializable {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
