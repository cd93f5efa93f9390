/*
 * Request to pin one job to the top of listings, giving how many pinning shares to spend.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.io.Serializable;

/**
 * 职位置顶
 */
public class JobStickSizeParam implements Serializable {
    private String token;//验证token
    private String jobId;//职位id
    /**
     * A primitive int, 0 when never set. The setter accepts any value, including zero or
     * negatives.
     */
    private int stickSize;//置顶份数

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

    public int getStickSize() {
        return stickSize;
    }

    public void setStickSize(int stickSize) {
        this.stickSize = stickSize;
    }
}
