/*
 * Holds a token and a primitive long jobId, so an object built without setJobId carries job id 0
 * rather than null.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.collection;

import java.io.Serializable;

/**
 * 收藏职位
 */
public class SaveCollectionJob implements Serializable {
    private String token; // 验证token
    private long jobId; // 职位id

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getJobId() {
        return jobId;
    }

    public void setJobId(long jobId) {
        this.jobId = jobId;
    }
}
