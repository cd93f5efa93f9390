/*
 * Carries one job-intention record: id, name, owning account, type, status and hide flag, a salary
 * range, creation time, and the career, industry and workplace choices held both as single strings
 * and as string lists. Getters and setters read or replace fields directly with no checks. It
 * implements Serializable, so Java serialization of an instance also needs the three list objects
 * to be serializable.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.jobIntention;

import java.io.Serializable;
import java.util.List;

/**
 * 职业意向Bean
 */
public class JobIntentionBean implements Serializable {

    /**
     * careerId : 69
     * career : 1,2,.
     * careerEndSalary : 10000
     * careerHide : 0
     * careerIndustry : 10001,10007
     * careerName : 第一个意向2
     * careerStartSalary : 10000
     * careerStatus : 1
     * careerType : 1
     * careerWorkplace : 440000
     * accountId : 276
     */

    private String careerId;
    private int careerHide;
    private String careerName;
    private int accountId;
    private int careerType;
    /**
     * career, careerIndustry and careerWorkplace are single strings, shown in the class comment as
     * comma-joined values, while the three lists below hold separate entries; nothing here builds
     * one form from the other, so setting one does not change its partner.
     */
    private String career;
    private String careerIndustry;
    private String careerWorkplace;
    /**
     * No check ties the start salary to the end salary; the sample has both at 10000, and an unset
     * value reads 0.
     */
    private int careerStartSalary;
    private int careerEndSalary;
    private int careerStatus;
    private String createTime;
    private List<String> careerStrList;//专业代码
    private List<String> industryList;//行业
    private List<String> workplaceList;//地区

    /**
     * careerId is a String here but a long in JobIntentionSaveOrUpdate and JobIntentionDel, so
     * copying it across needs Long.parseLong, which throws NumberFormatException on non-numeric
     * text.
     */
    public String getCareerId() {
        return careerId;
    }

    public void setCareerId(String careerId) {
        this.careerId = careerId;
    }

    public String getCareerName() {
        return careerName;
    }

    public void setCareerName(String careerName) {
        this.careerName = careerName;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public int getCareerType() {
        return careerType;
    }

    public void setCareerType(int careerType) {
        this.careerType = careerType;
    }

    public String getCareer() {
        return career;
    }

    public void setCareer(String career) {
        this.career = career;
    }

    public String getCareerIndustry() {
        return careerIndustry;
    }

    public void setCareerIndustry(String careerIndustry) {
        this.careerIndustry = careerIndustry;
    }

    public String getCareerWorkplace() {
        return careerWorkplace;
    }

    public void setCareerWorkplace(String careerWorkplace) {
        this.careerWorkplace = careerWorkplace;
    }

    public int getCareerStartSalary() {
        return careerStartSalary;
    }

    public void setCareerStartSalary(int careerStartSalary) {
        this.careerStartSalary = careerStartSalary;
    }

    public int getCareerEndSalary() {
        return careerEndSalary;
    }

    public void setCareerEndSalary(int careerEndSalary) {
        this.careerEndSalary = careerEndSalary;
    }

    public int getCareerStatus() {
        return careerStatus;
    }

    public void setCareerStatus(int careerStatus) {
        this.careerStatus = careerStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getCareerHide() {
        return careerHide;
    }

    public void setCareerHide(int careerHide) {
        this.careerHide = careerHide;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it change this
     * bean; an unset list is null, not empty.
     */
    public List<String> getCareerStrList() {
        return careerStrList;
    }

    public void setCareerStrList(List<String> careerStrList) {
        this.careerStrList = careerStrList;
    }

    public List<String> getIndustryList() {
        return industryList;
    }

    public void setIndustryList(List<String> industryList) {
        this.industryList = industryList;
    }

    public List<String> getWorkplaceList() {
        return workplaceList;
    }

    public void setWorkplaceList(List<String> workplaceList) {
        this.workplaceList = workplaceList;
    }
}
