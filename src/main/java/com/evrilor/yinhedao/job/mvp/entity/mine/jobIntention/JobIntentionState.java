/*
 * Request body carrying the session token and the chosen job-hunting status as an int.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.jobIntention;

import java.io.Serializable;

/**
 * Body of the job-hunting status call; status is a JobIntentionStateType value.
 */
public class JobIntentionState implements Serializable {
    private String token; // 验证token
    /**
     * Defaults to 0, so a body whose status was never set reads as status 0.
     */
    private int status; // 求职状态

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
