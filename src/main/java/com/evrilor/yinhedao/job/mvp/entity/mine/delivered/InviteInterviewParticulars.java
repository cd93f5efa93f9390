/*
 * Request body naming one interview by id, together with the session token. Both fields start null
 * and are filled through setters.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.delivered;

import java.io.Serializable;

/**
 * Body of the interview invitation details call.
 */
public class InviteInterviewParticulars implements Serializable {
    private String token; // 验证token
    /**
     * Id of the one interview whose details are asked for.
     */
    private String interviewId; // 面试id

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getInterviewId() {
        return interviewId;
    }

    public void setInterviewId(String interviewId) {
        this.interviewId = interviewId;
    }
}
