/*
 * Names one delivery by both its deliveryJobId and its jobId, each a String that stays null until
 * set, and is Serializable; nothing here checks that the two ids belong together.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.delivered;

import java.io.Serializable;

/**
 * Body of the accept, decline and cancel calls of an interview invitation.
 */
public class AnInvitation implements Serializable {
    private String token; // 验证token
    private String deliveryJobId; // 投递id
    private String jobId; // 职位id

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDeliveryJobId() {
        return deliveryJobId;
    }

    public void setDeliveryJobId(String deliveryJobId) {
        this.deliveryJobId = deliveryJobId;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }
}
