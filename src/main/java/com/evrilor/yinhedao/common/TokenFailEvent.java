/*
 * Mutable event pairing a login-failure flag with a tag string; both values are set at
 * construction and can later be changed through setters.
 */
package com.evrilor.yinhedao.common;

/**
 * token失效
 */
public class TokenFailEvent{

    private boolean loginFail;

    private String tag;

    public TokenFailEvent(boolean loginFail, String tag) {
        this.loginFail = loginFail;
        this.tag = tag;
    }

    public boolean isLoginFail() {
        return loginFail;
    }

    public void setLoginFail(boolean loginFail) {
        this.loginFail = loginFail;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
