/*
 * Describes one work experience entry, together with a token and an id, through plain getters and
 * setters that store values unchanged. Every field is a String or an int, so Java serialization of
 * an instance needs no extra work. Start and end times are free text, and two values come in pairs
 * of a code and a display string that nothing here keeps in step.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

import java.io.Serializable;

public class WorkExperienceDetailBean implements Serializable{

    /**
     * Stored with the entry itself; nothing here checks it.
     */
    private String token;
    private String workId;
    private String workCompanyName;
    private String workPositionName;
    private String workContent;
    /**
     * Both times are plain text; there is no check that the start comes before the end.
     */
    private String workStartTime;
    private String workEndTime;
    /**
     * companyIndustry and companyIndustryStr are set separately; changing one leaves the other
     * stale unless the caller updates both.
     */
    private String companyIndustry;
    private String companyIndustryStr;
    /**
     * The Postion spelling is part of the accessor names, so bean-style property matching uses
     * workPostionType and workPostionTypeStr as written.
     */
    private String workPostionType;
    private String workPostionTypeStr;
    private String workDepartment;
    /**
     * An int that defaults to 0 when never set.
     */
    private int isBlack;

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

    public String getWorkCompanyName() {
        return workCompanyName;
    }

    public void setWorkCompanyName(String workCompanyName) {
        this.workCompanyName = workCompanyName;
    }

    public String getWorkPositionName() {
        return workPositionName;
    }

    public void setWorkPositionName(String workPositionName) {
        this.workPositionName = workPositionName;
    }

    public String getWorkContent() {
        return workContent;
    }

    public void setWorkContent(String workContent) {
        this.workContent = workContent;
    }

    public String getWorkStartTime() {
        return workStartTime;
    }

    public void setWorkStartTime(String workStartTime) {
        this.workStartTime = workStartTime;
    }

    public String getWorkEndTime() {
        return workEndTime;
    }

    public void setWorkEndTime(String workEndTime) {
        this.workEndTime = workEndTime;
    }

    public String getCompanyIndustry() {
        return companyIndustry;
    }

    public void setCompanyIndustry(String companyIndustry) {
        this.companyIndustry = companyIndustry;
    }

    public String getCompanyIndustryStr() {
        return companyIndustryStr;
    }

    public void setCompanyIndustryStr(String companyIndustryStr) {
        this.companyIndustryStr = companyIndustryStr;
    }

    public String getWorkPostionType() {
        return workPostionType;
    }

    public void setWorkPostionType(String workPostionType) {
        this.workPostionType = workPostionType;
    }

    public String getWorkPostionTypeStr() {
        return workPostionTypeStr;
    }

    public void setWorkPostionTypeStr(String workPostionTypeStr) {
        this.workPostionTypeStr = workPostionTypeStr;
    }

    public String getWorkDepartment() {
        return workDepartment;
    }

    public void setWorkDepartment(String workDepartment) {
        this.workDepartment = workDepartment;
    }

    public int getIsBlack() {
        return isBlack;
    }

    public void setIsBlack(int isBlack) {
        this.isBlack = isBlack;
    }

}
