/*
 * Request body pairing a job id with the session token. The constructor fills both at once, and
 * the setters can replace either value later.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.delivered;

import java.io.Serializable;

/**
 * Body of the job card at the top of a delivery.
 */
public class DeliveredTop implements Serializable {
    private String jobId; // 职位id
    private String token; // 验证token

    /**
     * Stores both arguments exactly as given, with no null or format check, so a null job id or
     * token is kept as null.
     */
    public DeliveredTop(String jobId, String token) {
        this.jobId = jobId;
        this.token = token;
    }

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
