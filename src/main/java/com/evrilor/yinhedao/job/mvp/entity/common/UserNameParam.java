/*
 * Request parameters pairing the other party's user name with the login token. Both are plain
 * Strings, stored as set and null until assigned.
 */
package com.evrilor.yinhedao.job.mvp.entity.common;

/**
 * Function:按环信用户名查询对方资料
 */
public class UserNameParam {
    private String userName;
    private String token;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
