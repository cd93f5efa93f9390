/*
 * Holds one token String.
 */
package com.evrilor.yinhedao.job.mvp.entity.common;

/**
 * Function:登录 token 的包装，也直接作为只需 token 的请求参数
 */
public class Token {
    private String token;

    /**
     * As the only constructor, it removes the default no-argument one. The token is stored as
     * passed, null included.
     */
    public Token(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
