/*
 * Carries a token together with a job preinstall id as one request value; both start null and are
 * set only through the accessors.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

public class PositionJobPreinstallId {

    private String token;

    private String jobPreinstallId;

    public String getJobPreinstallId() {
        return jobPreinstallId;
    }

    public void setJobPreinstallId(String jobPreinstallId) {
        this.jobPreinstallId = jobPreinstallId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
