/*
 * Pairs a job id with a token as plain strings. Both start null, and nothing here checks either
 * one before it is read.
 */
package com.evrilor.yinhedao.job.mvp.entity.position;

/**
 * Function:投递简历
 */
public class SaveDelivery {
    private String jobId;
    private String token;

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
