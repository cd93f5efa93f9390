/*
 * The full job posting as a job seeker sees it, flattened into one class: the job terms, its
 * location, the hiring company, the poster's card, and the viewer's own collected and applied
 * state. Because the whole object is also turned into JSON for the chat card, renaming or removing
 * any field changes that card as well as the detail screen. Numeric codes are ints that default to
 * 0 when absent, and several display texts ending in Str arrive preformatted.
 */
package com.evrilor.yinhedao.job.mvp.entity.position;

import java.io.Serializable;

/**
 * Function:求职者看到的职位详情；也会整体转成 JSON 作为聊天里的职位卡片（send_job）
 */
public class JobDetailBean implements Serializable {
    /**
     * Identifies the job in follow-up requests such as a JobId body.
     */
    private String jobId;
    private String jobName;
    /**
     * Any value other than 1 counts as part-time, so an omitted field (0) also reads as part-time.
     */
    private int recruitmentType; // 1 全职，其他兼职
    /**
     * The pay bounds are plain ints with no unit stored here; an omitted range reads as 0 to 0.
     */
    private int payScopeMin;
    private int payScopeMax;
    /**
     * Trace: a min of -1 means no requirement whatever the max is; a min of 10 with a max of 100
     * reads as over ten years; a min of 1 with a max of 3 is a plain range from 1 to 3.
     */
    private int workExperienceMin; // -1 经验不限；10 与 100 表示 10 年以上
    private int workExperienceMax;
    /**
     * Arrives as display text, unlike ObjectiveRecommend, where minDegree is an Integer code used
     * as a filter.
     */
    private String minDegreeStr;
    private String majorRequire;
    /**
     * Since 0 marks non-major applicants as accepted, an omitted field, which defaults to 0, also
     * reads as accepted.
     */
    private int ishideNoMajorRequire; // 0 接受非专业
    /**
     * Splitting on commas gives one tag per benefit, in the order sent.
     */
    private String jobWelfare; // 逗号分隔
    private String jobDescribe;
    /**
     * Preformatted text, so no date parsing is done here.
     */
    private String jobRefreshTimeStr;
    /**
     * Splitting on commas recovers each region level; detailedSite holds the rest of the address.
     */
    private String regionName; // 逗号分隔的省市区
    private String detailedSite;
    /**
     * Coordinates stay strings; any numeric use needs Double.parseDouble, which throws on null or
     * malformed text.
     */
    private String latitude;
    private String longitude;
    /**
     * The fields from companyId to belongToIndustryStr describe the hiring company, with all texts
     * kept as received.
     */
    private String companyId;
    private String companyName;
    private String companyLogo;
    private String companyNature;
    private String companyScale;
    private String belongToIndustryStr;
    /**
     * The fields from here to onlineTimeStr hold the same poster data as ContractBean; this id
     * matches the accountId field of an AccountId query.
     */
    private String accountId; // 发布人账号 id
    private String name;
    private String head;
    private int sex;
    private String position;
    /**
     * The poster's phone as received; no formatting or masking happens here.
     */
    private String phone;
    private String onlineTimeStr;
    /**
     * Only 1 means collected; the default 0 covers both an omitted field and a job that is not
     * collected.
     */
    private int isCollection; // 1 已收藏
    private String jobCollectionId;
    /**
     * The sense is inverted: 1 means the seeker can still apply, and every other value, including
     * the default 0, means already applied, so an omitted field shows as applied.
     */
    private int is_deliver; // 1 可投递，其它为已投递
    private String deliverTime;

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public int getRecruitmentType() {
        return recruitmentType;
    }

    public void setRecruitmentType(int recruitmentType) {
        this.recruitmentType = recruitmentType;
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

    public String getJobDescribe() {
        return jobDescribe;
    }

    public void setJobDescribe(String jobDescribe) {
        this.jobDescribe = jobDescribe;
    }

    public String getJobRefreshTimeStr() {
        return jobRefreshTimeStr;
    }

    public void setJobRefreshTimeStr(String jobRefreshTimeStr) {
        this.jobRefreshTimeStr = jobRefreshTimeStr;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getDetailedSite() {
        return detailedSite;
    }

    public void setDetailedSite(String detailedSite) {
        this.detailedSite = detailedSite;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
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

    public String getBelongToIndustryStr() {
        return belongToIndustryStr;
    }

    public void setBelongToIndustryStr(String belongToIndustryStr) {
        this.belongToIndustryStr = belongToIndustryStr;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOnlineTimeStr() {
        return onlineTimeStr;
    }

    public void setOnlineTimeStr(String onlineTimeStr) {
        this.onlineTimeStr = onlineTimeStr;
    }

    public int getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    public String getJobCollectionId() {
        return jobCollectionId;
    }

    public void setJobCollectionId(String jobCollectionId) {
        this.jobCollectionId = jobCollectionId;
    }

    public int getIs_deliver() {
        return is_deliver;
    }

    public void setIs_deliver(int is_deliver) {
        this.is_deliver = is_deliver;
    }

    public String getDeliverTime() {
        return deliverTime;
    }

    public void setDeliverTime(String deliverTime) {
        this.deliverTime = deliverTime;
    }
}
