/*
 * A Serializable bean that puts interview appointment fields, job requirement fields and company
 * location fields for one delivery into a single flat object, each read and written by a plain
 * getter and setter. Nothing requires the interview block to be filled, so those fields can stay
 * null or 0 while the job and company fields are set. Most numbers are primitive ints that default
 * to 0, but longitude and latitude are boxed Doubles, so their absence shows as null. No
 * serialVersionUID is declared, so the serialized form depends on the current set of fields. No
 * method validates or derives any value.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.delivered;

import java.io.Serializable;

public class JobStayAndFinishBean implements Serializable {
    /**
     * No check ties interviewId to interviewTime or linkmanId, so any of them can be set while the
     * others stay null.
     */
    private String interviewId;   // 等待面试职位字段
    private int personalId;   // 等待面试职位字段
    /**
     * A bare int code; an unset entry reads 0, and this class defines no other values.
     */
    private int interviewWay; // 等待面试职位字段
    /**
     * Kept as an unparsed string.
     */
    private String interviewTime;// 等待面试职位字段
    private String linkmanId;  // 等待面试职位字段
    private String linkmanSite; // 等待面试职位字段

    private String jobId; // 职位id
    private String jobName; // 职位名称
    /**
     * minDegree and minDegreeStr are set separately, and nothing keeps them in agreement.
     */
    private int minDegree; // 最小学历
    private String minDegreeStr; // 最小学历

    /**
     * Declared max before min, but that order means nothing; no check keeps workExperienceMin <=
     * workExperienceMax.
     */
    private int workExperienceMax;// 工作经验
    private int workExperienceMin; // 工作经验
    /**
     * The pay bounds are independent ints that default to 0, with no rule requiring payScopeMin <=
     * payScopeMax.
     */
    private int payScopeMin; // 最低工资
    private int payScopeMax; // 最高工资
    private String majorRequire;// 专业要求

    private String companyId;//公司id
    private String companyName;// 公司名称
    private String companyLogo;//公司 logo
    /**
     * An opaque string; no format is checked here.
     */
    private String siteCode;//城市 areaCode
    private String companyOfficeLocation;// 公司办公地址
    /**
     * Stored apart from companyOfficeLocation and the coordinates; nothing here links the id to
     * those values.
     */
    private String addressId;// 地址id
    /**
     * Boxed Double, so getLongitude can return null, and writing double x = bean.getLongitude()
     * then throws NullPointerException during unboxing; check for null first.
     */
    private Double longitude;//经度
    /**
     * Set independently of longitude, so one coordinate can be present while the other is null; a
     * caller needs both before using them as a position.
     */
    private Double latitude;//纬度
    /**
     * The default 0 is neither of the two listed values, so an unset bean falls under neither
     * case.
     */
    private int isEvaluation;//是否可以评价 1是可以评价公司 2不可以评价公司
    private String deliveryJobId;//投递id

    public String getInterviewId() {
        return interviewId;
    }

    public void setInterviewId(String interviewId) {
        this.interviewId = interviewId;
    }

    public int getPersonalId() {
        return personalId;
    }

    public void setPersonalId(int personalId) {
        this.personalId = personalId;
    }

    public int getInterviewWay() {
        return interviewWay;
    }

    public void setInterviewWay(int interviewWay) {
        this.interviewWay = interviewWay;
    }

    public String getInterviewTime() {
        return interviewTime;
    }

    public void setInterviewTime(String interviewTime) {
        this.interviewTime = interviewTime;
    }

    public String getLinkmanId() {
        return linkmanId;
    }

    public void setLinkmanId(String linkmanId) {
        this.linkmanId = linkmanId;
    }

    public String getLinkmanSite() {
        return linkmanSite;
    }

    public void setLinkmanSite(String linkmanSite) {
        this.linkmanSite = linkmanSite;
    }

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

    public String getMajorRequire() {
        return majorRequire;
    }

    public void setMajorRequire(String majorRequire) {
        this.majorRequire = majorRequire;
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

    public String getSiteCode() {
        return siteCode;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public String getCompanyOfficeLocation() {
        return companyOfficeLocation;
    }

    public void setCompanyOfficeLocation(String companyOfficeLocation) {
        this.companyOfficeLocation = companyOfficeLocation;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    /**
     * Returns the stored boxed value as is, possibly null; nothing here substitutes a default.
     */
    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    /**
     * Like getLongitude, this returns the stored boxed value and may return null.
     */
    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public int getIsEvaluation() {
        return isEvaluation;
    }

    public void setIsEvaluation(int isEvaluation) {
        this.isEvaluation = isEvaluation;
    }

    public String getDeliveryJobId() {
        return deliveryJobId;
    }

    public void setDeliveryJobId(String deliveryJobId) {
        this.deliveryJobId = deliveryJobId;
    }
}
