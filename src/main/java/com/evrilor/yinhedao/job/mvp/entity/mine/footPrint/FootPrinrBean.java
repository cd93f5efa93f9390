/*
 * Carries one footprint entry: a job's id, name, pay and experience ranges, degree and major
 * requirements and welfare text, the posting company's id and descriptive fields, and the entry's
 * own id, creation time and site code. Every field is private and has one getter and one setter
 * that only read or replace it. There is no validation, conversion or link between fields, so
 * callers alone decide which values are consistent. The field names match the keys in the class
 * comment one to one, so rename both together.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.footPrint;

/**
 * 足迹bean
 */
public class FootPrinrBean {

    /**
     * jobId : String
     * accountId : int
     * jobName : String
     * payScopeMax : int
     * payScopeMin : int
     * workExperienceMin : int
     * workExperienceMax : int
     * worryJob : int
     * minDegree : int
     * minDegreeStr : String
     * majorRequire : String
     * jobWelfare : String
     * companyId : String
     * companyNature : String
     * companyScale : String
     * companyLogo : String
     * companyAbbreviation : String
     * footprintId : String
     * createTime : String
     * siteCode: "",
     * isHideNoMajorRequire: int
     */

    private String jobId;
    /**
     * accountId is an int while jobId, companyId and footprintId are Strings, so these ids cannot
     * be swapped without conversion; an unset int field reads 0.
     */
    private int accountId;
    private String jobName;
    /**
     * payScopeMax is declared before payScopeMin, and nothing checks that min is at most max, so a
     * range such as min 8000 with max 5000 is stored unchanged.
     */
    private int payScopeMax;
    private int payScopeMin;
    /**
     * The experience range follows the same rule: two independent ints, each 0 until set, with no
     * ordering check between them.
     */
    private int workExperienceMin;
    private int workExperienceMax;
    private int worryJob;
    /**
     * minDegree and minDegreeStr are separate fields; setting the number does not update the
     * string or the reverse, so a caller that changes one must set the other too.
     */
    private int minDegree;
    private String minDegreeStr;
    private String majorRequire;
    private String jobWelfare;
    private String companyId;
    private String companyNature;
    private String companyScale;
    private String companyLogo;
    private String companyAbbreviation;
    private String footprintId;
    /**
     * createTime is kept as a String and never parsed here, so any date handling or sorting by
     * time happens outside this class.
     */
    private String createTime;
    private String siteCode;
    /**
     * An int rather than a boolean, so any integer passes through its setter unchanged.
     */
    private int isHideNoMajorRequire;

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public int getPayScopeMax() {
        return payScopeMax;
    }

    public void setPayScopeMax(int payScopeMax) {
        this.payScopeMax = payScopeMax;
    }

    public int getPayScopeMin() {
        return payScopeMin;
    }

    public void setPayScopeMin(int payScopeMin) {
        this.payScopeMin = payScopeMin;
    }

    public int getWorkExperienceMin() {
        return workExperienceMin;
    }

    public void setWorkExperienceMin(int workExperienceMin) {
        this.workExperienceMin = workExperienceMin;
    }

    public int getWorkExperienceMax() {
        return workExperienceMax;
    }

    public void setWorkExperienceMax(int workExperienceMax) {
        this.workExperienceMax = workExperienceMax;
    }

    public int getWorryJob() {
        return worryJob;
    }

    public void setWorryJob(int worryJob) {
        this.worryJob = worryJob;
    }

    public int getMinDegree() {
        return minDegree;
    }

    public void setMinDegree(int minDegree) {
        this.minDegree = minDegree;
    }

    public String getMinDegreeStr() {
        return minDegreeStr;
    }

    public void setMinDegreeStr(String minDegreeStr) {
        this.minDegreeStr = minDegreeStr;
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

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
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

    public String getFootprintId() {
        return footprintId;
    }

    public void setFootprintId(String footprintId) {
        this.footprintId = footprintId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public int getIsHideNoMajorRequire() {
        return isHideNoMajorRequire;
    }

    public void setIsHideNoMajorRequire(int isHideNoMajorRequire) {
        this.isHideNoMajorRequire = isHideNoMajorRequire;
    }
}
