/*
 * A single class handles a project entry in both directions: it is read from a listing, then sent
 * back with the token to save. It has the same shape as the education body, with name, role,
 * description and a start and end time.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

import java.io.Serializable;

/**
 * One project entry; read from the list and posted back as the save body.
 */
public class ProjectExperienceDetailBean implements Serializable {
    private String token; // 验证token
    /**
     * Same field name that ProjectExperienceGet and ProjectExperienceDelete use to point at an
     * entry.
     */
    private String projectId;
    private String projectName; // 项目名称
    private String projectRole; // 担任角色
    private String description; // 项目描述
    /**
     * Times are strings, so neither their format nor whether the start comes before the end is
     * checked here.
     */
    private String startTime; // 开始时间
    private String endTime; // 结束时间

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

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectRole() {
        return projectRole;
    }

    public void setProjectRole(String projectRole) {
        this.projectRole = projectRole;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
