/*
 * Holds the token and type returned by an account login; it is Serializable, so the pair can pass
 * through Java serialization together, and both fields stay null until set.
 */
package com.evrilor.yinhedao.job.mvp.entity.login;

import java.io.Serializable;

/**
 * Function:登录结果：token 与身份类型
 */
public class AccountLoginBean implements Serializable {
    private String token;
    private String type;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
