/*
 * Request body asking for one project entry by id, sent with the session token. Both fields are
 * null until set.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

import java.io.Serializable;

/**
 * 获取项目经历
 */
public class ProjectExperienceGet implements Serializable {
    private String token; // 验证token
    private String projectId;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }
}
