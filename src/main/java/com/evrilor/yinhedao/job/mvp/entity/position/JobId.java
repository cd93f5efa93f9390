/*
 * Request body that names one job by id, with a login token filled in when the object is built.
 */
package com.evrilor.yinhedao.job.mvp.entity.position;

import com.evrilor.yinhedao.common.YHDApplication;

/**
 * Function:按职位 id 查询（token 默认取当前登录的，多数调用方只设 jobId）
 */
public class JobId {
    private String jobId;
    /**
     * Read once at construction, so a body kept across a re-login sends the old token unless
     * setToken is called; a null result from getToken() throws here.
     */
    private String token = YHDApplication.getInstance().getToken().getToken();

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
