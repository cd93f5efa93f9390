/*
 * Read-side form of one education entry. Unlike EducationExperience it has no token, and it adds
 * educationStr beside the degree key, so both the key and its text are at hand.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

import java.io.Serializable;

/**
 * One education entry as listed; education is the degree key, educationStr its text.
 */
public class EducationExperienceDetailBean implements Serializable {
    /**
     * Uses the same field name that EducationExperience and EducationExperienceDelete use to point
     * at an entry.
     */
    private String educationId;
    private String educationSchool; // 学校
    /**
     * Keep education and educationStr apart: the key is what a save body carries, and the Str
     * field is only text.
     */
    private String education; // 学历
    private String educationStr; // 学历描述
    private String majorName; // 专业
    /**
     * The dates are plain strings, and no parsing happens here.
     */
    private String entranceStart; // 入学时间
    private String entranceEnd; // 毕业时间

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

    public String getEducationStr() {
        return educationStr;
    }

    public void setEducationStr(String educationStr) {
        this.educationStr = educationStr;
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
