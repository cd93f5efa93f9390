/*
 * Request body for saving one education entry: the token plus school, degree, major and the start
 * and end of study. Each is filled through its own setter, with no checks.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

import java.io.Serializable;

/**
 * Save body of one education entry; education is the key of the chosen degree.
 */
public class EducationExperience implements Serializable {
    private String token; // 验证token
    /**
     * Identifies which entry is saved. It is a different field from education, which holds the
     * degree.
     */
    private String educationId;
    private String educationSchool; // 学校
    /**
     * Key of the degree, not its display text. EducationExperienceDetailBean keeps the text
     * separately in educationStr.
     */
    private String education; // 学历
    private String majorName; // 专业
    /**
     * Both dates are strings, so neither their format nor whether the start comes before the end
     * is checked here.
     */
    private String entranceStart; // 入学时间
    private String entranceEnd; // 毕业时间

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getEducationId() {
        return educationId;
    }

    public void setEducationId(String educationId) {
        this.educationId = educationId;
    }

    public String getEducationSchool() {
        return educationSchool;
    }

    public void setEducationSchool(String educationSchool) {
        this.educationSchool = educationSchool;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public String getEntranceStart() {
        return entranceStart;
    }

    public void setEntranceStart(String entranceStart) {
        this.entranceStart = entranceStart;
    }

    public String getEntranceEnd() {
        return entranceEnd;
    }

    public void setEntranceEnd(String entranceEnd) {
        this.entranceEnd = entranceEnd;
    }
}
