/*
 * Holds the job and company fields that make up the card, written through setters and read back
 * through getters. It has no logic of its own, so each value comes back exactly as it was stored.
 * Fields never set stay null, or 0 for the two pay bounds.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.delivered;

import java.io.Serializable;

/**
 * Job and company card at the top of a delivery.
 */
public class DeliveredTopBean implements Serializable {
    private String jobName; // 职位名称
    /**
     * Lower pay bound as a plain int. It is 0 until set, so a card whose bounds were never filled
     * reads as a range from 0 to 0.
     */
    private int payScopeMin; // 最低工资
    /**
     * Upper pay bound. Nothing in this class keeps it at or above payScopeMin.
     */
    private int payScopeMax; // 最高工资
    /**
     * The company id and the id of the posting account are separate fields, so one card can carry
     * both a company and the account behind the posting.
     */
    private String companyId; // 公司id
    private String accountId; // 发布职位的账号id
    private String companyLogo; // 公司logo
    private String companyAbbreviation; // 公司简称
    private String companyNature; // 公司性质
    private String companyScale; // 公司规模
    /**
     * Place and refresh time are held as ready text, as the Str suffix marks, and this class does
     * no formatting or parsing of either.
     */
    private String workSiteStr; // 工作地点
    private String jobRefreshTimeStr; // 职位刷新时间

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public int getPayScopeMin() {
        return payScopeMin;
    }

    /**
     * Accepts any int, negative included; keeping it at or below payScopeMax is up to the caller.
     */
    public void setPayScopeMin(int payScopeMin) {
        this.payScopeMin = payScopeMin;
    }

    public int getPayScopeMax() {
        return payScopeMax;
    }

    public void setPayScopeMax(int payScopeMax) {
        this.payScopeMax = payScopeMax;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public String getCompanyAbbreviation() {
        return companyAbbreviation;
    }

    public void setCompanyAbbreviation(String companyAbbreviation) {
        this.companyAbbreviation = companyAbbreviation;
    }

    public String getCompanyNature() {
        return companyNature;
    }

    public void setCompanyNature(String companyNature) {
        this.companyNature = companyNature;
    }

    public String getCompanyScale() {
        return companyScale;
    }

    public void setCompanyScale(String companyScale) {
        this.companyScale = companyScale;
    }

    public String getWorkSiteStr() {
        return workSiteStr;
    }

    public void setWorkSiteStr(String workSiteStr) {
        this.workSiteStr = workSiteStr;
    }

    public String getJobRefreshTimeStr() {
        return jobRefreshTimeStr;
    }

    public void setJobRefreshTimeStr(String jobRefreshTimeStr) {
        this.jobRefreshTimeStr = jobRefreshTimeStr;
    }
}
