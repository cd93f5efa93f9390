/*
 * Serializable holder for one training entry, keeping the id, institution, content and start and
 * end times as plain strings exactly as received or set. Because the same object goes back as the
 * save body, the token field travels alongside the entry fields, and the caller fills it before
 * posting.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

import java.io.Serializable;

/**
 * One training entry; read from the list and posted back as the save body.
 */
public class TrainingeExperienceDetailBean implements Serializable {
    private String token; // 验证token
    /**
     * Copied from the listed entry, so a posted-back body stays tied to that one existing entry.
     */
    private String trainingId;
    private String trainingCompanyName; // 培训机构
    private String trainingContent; // 培训内容
    /**
     * Start and end times stay unparsed strings, so nothing here checks that the end comes after
     * the start.
     */
    private String startTime; // 开始时间
    private String endTime; // 结束时间

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTrainingId() {
        return trainingId;
    }

    public void setTrainingId(String trainingId) {
        this.trainingId = trainingId;
    }

    public String getTrainingCompanyName() {
        return trainingCompanyName;
    }

    public void setTrainingCompanyName(String trainingCompanyName) {
        this.trainingCompanyName = trainingCompanyName;
    }

    public String getTrainingContent() {
        return trainingContent;
    }

    public void setTrainingContent(String trainingContent) {
        this.trainingContent = trainingContent;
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
