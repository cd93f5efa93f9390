/*
 * Request body that records a call to a job's phone; it carries only the login token.
 */
package com.evrilor.yinhedao.job.mvp.entity.position;

/**
 * Function:记录拨打职位电话
 */
public class CallTelParam {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
