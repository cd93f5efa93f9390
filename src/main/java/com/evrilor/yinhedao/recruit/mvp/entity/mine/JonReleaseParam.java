/*
 * Collects the request values for publishing or editing a job: a token, the editable job fields,
 * and a list of preset welfare items. Most numeric fields are boxed types, so a field that is
 * never set stays null rather than 0, and null can be told apart from a real zero. Plain getters
 * and setters only, with no validation.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.util.List;

public class JonReleaseParam {

    private String token;//令牌
    /**
     * Held as a String. This class does nothing to distinguish a new job from an existing one.
     */
    private String jobId;//招聘id
    private String jobName;//工作名称
    private Integer recruitmentType;//招聘类型 1社招、2校招、3实习生
    /**
     * A String, unlike the Integer recruitmentType. Whatever text is set is kept as is.
     */
    private String jobType;//工作类型1,2,3
    private Integer workExperienceMin;//工作经验最小
    /**
     * The field and getter are Integer, but the matching setter below takes an int.
     */
    private Integer workExperienceMax;//工作经验最大
    private String minDegree;//学历要求
    /**
     * A Long here, while the detail bean keeps workSite as a String. Converting between them needs
     * parsing.
     */
    private Long workSite;//工作场所
    private String payScopeMax;//薪资最大
    private String payScopeMin;//薪资最小
    private String majorRequire;//专业要求
    /**
     * A primitive int, so it is 0 when never set, unlike the boxed fields around it.
     */
    private int ishideNoMajorRequire;//是否专业不限为1，不是为0
    private String jobWelfare;//福利
    private String jobDescribe;//职位描述
    private Integer publisherId;//联系人id
    /**
     * Kept apart from the free-text jobWelfare. The setter stores the caller's list reference, so
     * later changes to that list show up here.
     */
    private List<PositionWelfareBean> jobWelfarePreinstallList;//预设的福利

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Integer getRecruitmentType() {
        return recruitmentType;
    }

    public void setRecruitmentType(Integer recruitmentType) {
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

    public Integer getWorkExperienceMin() {
        return workExperienceMin;
    }

    public void setWorkExperienceMin(Integer workExperienceMin) {
        this.workExperienceMin = workExperienceMin;
    }

    public Integer getWorkExperienceMax() {
        return workExperienceMax;
    }

    /**
     * Takes an int, which is autoboxed into the Integer field. This setter cannot reset the
     * maximum to null, whereas setWorkExperienceMin(null) can reset the minimum.
     */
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

    public Long getWorkSite() {
        return workSite;
    }

    public void setWorkSite(Long workSite) {
        this.workSite = workSite;
    }

    public String getJobDescribe() {
        return jobDescribe;
    }

    public void setJobDescribe(String jobDescribe) {
        this.jobDescribe = jobDescribe;
    }

    public Integer getPublisherId() {
        return publisherId;
    }

    public void setPublisherId(Integer publisherId) {
        this.publisherId = publisherId;
    }

    public List<PositionWelfareBean> getJobWelfarePreinstallList() {
        return jobWelfarePreinstallList;
    }

    public void setJobWelfarePreinstallList(List<PositionWelfareBean> jobWelfarePreinstallList) {
        this.jobWelfarePreinstallList = jobWelfarePreinstallList;
    }
}
