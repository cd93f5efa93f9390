/*
 * Groups a company's identity (id, name, logo) with one job's requirements and pay range, as a
 * flat bean of private fields with plain accessors. Ranges are split into independent min/max int
 * pairs with no ordering check. Degree is kept both as a number and as text, and siteCode is a
 * free string. Unset strings read null and unset ints read 0.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.delivered;

public class CompanyAndJobBean {

    private String companyId;
    private String jobId; //  职位id
    private String companyLogo;
    private String companyName;
    private String jobName;
    /**
     * No check keeps workExperienceMin <= workExperienceMax; an unset pair reads 0 and 0, which
     * looks the same as an explicit zero range.
     */
    private int workExperienceMin;
    private int workExperienceMax;
    /**
     * minDegree and minDegreeStr are filled separately, and nothing here maps one to the other.
     */
    private int minDegree;
    private String minDegreeStr;
    private String majorRequire;
    /**
     * Held as an opaque string; no format or length is checked.
     */
    private String siteCode;
    /**
     * payScopeMin and payScopeMax are independent ints with no ordering rule between them.
     */
    private int payScopeMin;
    private int payScopeMax;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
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

    public String getSiteCode() {
        return siteCode;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public int getPayScopeMin() {
        return payScopeMin;
    }

    public void setPayScopeMin(int payScopeMin) {
        this.payScopeMin = payScopeMin;
    }

    public int getPayScopeMax() {
        return payScopeMax;
    }

    public void setPayScopeMax(int payScopeMax) {
        this.payScopeMax = payScopeMax;
    }
}
