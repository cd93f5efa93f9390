/*
 * Holds one job posting's summary as mutable fields with plain getters and setters. It combines
 * the job's terms (pay, experience, degree, major, welfare) with the posting company's name, logo,
 * scale and financing stage. The class computes nothing: each getter returns the last value set,
 * and with no declared constructor every String starts null and every int starts at 0.
 */
package com.evrilor.yinhedao.job.mvp.entity.company;

/**
 * Function:工作信息
 */
public class CompanyJobBean {
    /**
     * jobId and contactId are Strings with no format check, and they stay null until set.
     */
    private String jobId;
    private String contactId;
    private String jobName;
    /**
     * The pay bounds are Strings, so comparing or sorting by pay needs parsing first. As text,
     * "10000" sorts before "8000" because '1' comes before '8'.
     */
    private String payScopeMin;
    private String payScopeMax;
    /**
     * The experience bounds are ints that default to 0. The setters do not keep workExperienceMin
     * at or below workExperienceMax, so setting min to 5 and max to 3 stores both unchanged.
     */
    private int workExperienceMax;
    private int workExperienceMin;
    /**
     * minDegree and minDegreeStr, like jobRefreshTime and jobRefreshTimeStr, are separate fields
     * with separate setters, and neither is derived from the other here.
     */
    private String minDegree;
    private String majorRequire;
    private String jobWelfare;
    private String companyName;
    private String financingStage;
    private String companyScale;
    private String address;
    private String onlineTime;
    private String jobRefreshTime;
    /**
     * stickStart and stickEnd are raw text. No check puts them in order or tests whether a given
     * moment falls between them.
     */
    private String stickStart;
    private String stickEnd;
    private String createTime;
    /**
     * This int flag is kept apart from the majorRequire text. A default 0 cannot be told apart
     * from an explicit 0, and changing the flag does not clear majorRequire.
     */
    private int isMajorRequire;
    private String minDegreeStr;
    /**
     * This is a primitive int that reads 0 when it has never been set.
     */
    private int worryJob;
    private String jobRefreshTimeStr;
    private String companyLogo;

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getPayScopeMin() {
        return payScopeMin;
    }

    public void setPayScopeMin(String payScopeMin) {
        this.payScopeMin = payScopeMin;
    }

    public String getPayScopeMax() {
        return payScopeMax;
    }

    public void setPayScopeMax(String payScopeMax) {
        this.payScopeMax = payScopeMax;
    }

    public int getWorkExperienceMax() {
        return workExperienceMax;
    }

    public void setWorkExperienceMax(int workExperienceMax) {
        this.workExperienceMax = workExperienceMax;
    }

    public int getWorkExperienceMin() {
        return workExperienceMin;
    }

    public void setWorkExperienceMin(int workExperienceMin) {
        this.workExperienceMin = workExperienceMin;
    }

    public String getMinDegree() {
        return minDegree;
    }

    public void setMinDegree(String minDegree) {
        this.minDegree = minDegree;
    }

    public String getMajorRequire() {
        return majorRequire;
    }

    public void setMajorRequire(String majorRequire) {
        this.majorRequire = majorRequire;
    }

    public String getJobWelfare() {
        return jobWelfare;
    }

    public void setJobWelfare(String jobWelfare) {
        this.jobWelfare = jobWelfare;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getFinancingStage() {
        return financingStage;
    }

    public void setFinancingStage(String financingStage) {
        this.financingStage = financingStage;
    }

    public String getCompanyScale() {
        return companyScale;
    }

    public void setCompanyScale(String companyScale) {
        this.companyScale = companyScale;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }

    public String getJobRefreshTime() {
        return jobRefreshTime;
    }

    public void setJobRefreshTime(String jobRefreshTime) {
        this.jobRefreshTime = jobRefreshTime;
    }

    public String getStickStart() {
        return stickStart;
    }

    public void setStickStart(String stickStart) {
        this.stickStart = stickStart;
    }

    public String getStickEnd() {
        return stickEnd;
    }

    public void setStickEnd(String stickEnd) {
        this.stickEnd = stickEnd;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getIsMajorRequire() {
        return isMajorRequire;
    }

    public void setIsMajorRequire(int isMajorRequire) {
        this.isMajorRequire = isMajorRequire;
    }

    public String getMinDegreeStr() {
        return minDegreeStr;
    }

    public void setMinDegreeStr(String minDegreeStr) {
        this.minDegreeStr = minDegreeStr;
    }

    public int getWorryJob() {
        return worryJob;
    }

    public void setWorryJob(int worryJob) {
        this.worryJob = worryJob;
    }

    public String getJobRefreshTimeStr() {
        return jobRefreshTimeStr;
    }

    public void setJobRefreshTimeStr(String jobRefreshTimeStr) {
        this.jobRefreshTimeStr = jobRefreshTimeStr;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }
}
