/*
 * Names one delivery by a jobId and a personalId, both Strings, plus the token, and is
 * Serializable; unlike AnInvitation it carries no deliveryJobId, and nothing here checks the pair.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.delivered;

import java.io.Serializable;

/**
 * Body that names one delivery by job and job seeker.
 */
public class DeliverByjobIdAndAccountId implements Serializable {
    private String token; // 验证token
    private String jobId; // 职位id
    private String personalId; // 个人id

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getPersonalId() {
        return personalId;
    }

    public void setPersonalId(String personalId) {
        this.personalId = personalId;
    }
}
