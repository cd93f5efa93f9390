/*
 * Request that sets one job's "worry" flag (愁工作) on or off.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.io.Serializable;

/**
 * 设置职位是否愁工作
 */
public class JobWorryParam implements Serializable {
    private String token;//验证token
    private String jobId;//职位id
    /**
     * A primitive, so it defaults to 0. Values other than 0 or 1 pass through unchecked.
     */
    private int worryJob;//是否愁工作，0不愁工作，1愁工作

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

    public int getWorryJob() {
        return worryJob;
    }

    public void setWorryJob(int worryJob) {
        this.worryJob = worryJob;
    }
}
