/*
 * Request body that fetches a single work-experience entry by workId with the login token. It has
 * the same shape as the delete body; only the call differs.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

import java.io.Serializable;

/**
 * 获取工作经历
 */
public class WorkExperienceGet implements Serializable {
    private String token; // 验证token
    private String workId;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }
}
