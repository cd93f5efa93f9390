/*
 * Holds the full detail of one job posting: ids, type, requirements, pay, location with map
 * coordinates, status, top-placement window and company name. It implements Serializable without
 * declaring serialVersionUID, so the JVM computes one from the class structure. Adding, removing
 * or retyping a field changes that value and makes older serialized forms unreadable. All String
 * fields can be null, so callers must check before parsing or displaying them.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.io.Serializable;

public class JobDetailBean implements Serializable {
    private String jobId;//职位id
    /**
     * A String here, while the list bean stores accountId as an int. Moving values between the two
     * needs parsing or formatting.
     */
    private String accountId;//账号id
    private String contactId;//联系人id
    private String companyId;//公司id
    private String createTime;//创建时间
    private int recruitmentType;// 招聘类型：1社招、2校招、3实习生
    private String jobName;//职位名称
    private String jobType;//职位类型
    /**
     * Text form of jobType. It is held separately, and its accessors sit near the end of the
     * class.
     */
    private String jobTypeStr;//职位类型
    private int workExperienceMin;//工作经验最小值
    private int workExperienceMax;//工作经验最大值
    /**
     * A String here, unlike the int code in the list bean. The text form on the next line is also
     * kept independently.
     */
    private String minDegree;//最低学历要求
    private String minDegreeStr;//最低学历要求
    /**
     * The pay bounds are Strings in this class. Numeric comparison or arithmetic needs parsing,
     * and a null or empty value must be handled before that.
     */
    private String payScopeMax;//薪资范围最大值
    private String payScopeMin;//薪资范围最小值
    private String majorRequire;//专业要求
    private int ishideNoMajorRequire;//专业不限为1，不是为0
    private String jobWelfare;//职位福利
    /**
     * workSite, siteCode and detailedSite are three independent location fields. Setting one does
     * not fill in the others.
     */
    private String workSite;//工作地点
    private String siteCode;//地址编号码
    private String detailedSite;//详细地址
    /**
     * Reads 0 when unset, which is the stopped state.
     */
    private int recruitmentStatus;// 招聘状态 =>0停止招聘 =>1正在招聘
    private int worryJob;//是否愁工作，0不愁工作，1愁工作
    private String jobDescribe;//职位描述
    private String jobRefreshTime;//职位更新时间
    private String stickStart;//带有时间的置顶时间
    /**
     * Stored and read independently of stickStart, with no format or ordering check.
     */
    private String stickEnd;
    /**
     * Longitude and latitude are Strings. They must be parsed into numbers before any map use, and
     * both are null when unset.
     */
    private String longitude;//地图经度
    private String latitude;//地图纬度
    private String companyName;//公司名称

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getRecruitmentType() {
        return recruitmentType;
    }

    public void setRecruitmentType(int recruitmentType) {
        this.recruitmentType = recruitmentType;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getJobType() {
        return jobType;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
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

    public String getMinDegree() {
        return minDegree;
    }

    public void setMinDegree(String minDegree) {
        this.minDegree = minDegree;
    }

    public String getPayScopeMax() {
        return payScopeMax;
    }

    public void setPayScopeMax(String payScopeMax) {
        this.payScopeMax = payScopeMax;
    }

    public String getPayScopeMin() {
        return payScopeMin;
    }

    public void setPayScopeMin(String payScopeMin) {
        this.payScopeMin = payScopeMin;
    }

    public String getMajorRequire() {
        return majorRequire;
    }

    public void setMajorRequire(String majorRequire) {
        this.majorRequire = majorRequire;
    }

    public int getIshideNoMajorRequire() {
        return ishideNoMajorRequire;
    }

    public void setIshideNoMajorRequire(int ishideNoMajorRequire) {
        this.ishideNoMajorRequire = ishideNoMajorRequire;
    }

    public String getJobWelfare() {
        return jobWelfare;
    }

    public void setJobWelfare(String jobWelfare) {
        this.jobWelfare = jobWelfare;
    }

    public String getWorkSite() {
        return workSite;
    }

    public void setWorkSite(String workSite) {
        this.workSite = workSite;
    }

    public int getRecruitmentStatus() {
        return recruitmentStatus;
    }

    public void setRecruitmentStatus(int recruitmentStatus) {
        this.recruitmentStatus = recruitmentStatus;
    }

    public int getWorryJob() {
        return worryJob;
    }

    public void setWorryJob(int worryJob) {
        this.worryJob = worryJob;
    }

    public String getJobDescribe() {
        return jobDescribe;
    }

    public void setJobDescribe(String jobDescribe) {
        this.jobDescribe = jobDescribe;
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

    public String getJobTypeStr() {
        return jobTypeStr;
    }

    public void setJobTypeStr(String jobTypeStr) {
        this.jobTypeStr = jobTypeStr;
    }

    public String getMinDegreeStr() {
        return minDegreeStr;
    }

    public void setMinDegreeStr(String minDegreeStr) {
        this.minDegreeStr = minDegreeStr;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public String getDetailedSite() {
        return detailedSite;
    }

    public void setDetailedSite(String detailedSite) {
        this.detailedSite = detailedSite;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
