/*
 * Mutable holder of the values for a job posting, each with a plain getter and setter and no
 * validation or conversion. Every field is a String except isAcceptMajor, which is a boxed
 * Integer, so every field, that one included, reads null until it is set. Values such as
 * workYears, degree and payScope are carried as text, so any parsing into numbers or enum codes
 * must happen where the object is built or read.
 */
package com.evrilor.yinhedao.job.mvp.entity.dynamic;

public class DynamicJobPublishParam {

    private String jobName;
    private String jobType;
    private String workYears;
    private String degree;
    private String payScope;
    private String majorRequire;
    /**
     * This field is boxed rather than primitive, so "not set" (null) stays distinct from 0.
     * Unboxing a null value here into an int throws NullPointerException.
     */
    private Integer isAcceptMajor;
    private String jobWelfare;
    /**
     * This identifier is carried as a String, and nothing here checks that it refers to anything.
     */
    private String dynamicJobAddressId;
    private String jobDescribe;
    /**
     * This value is text only, and no link to CareerType or any other enum is made here.
     */
    private String recruitmentType;
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRecruitmentType() {
        return recruitmentType;
    }

    public void setRecruitmentType(String recruitmentType) {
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

    public String getWorkYears() {
        return workYears;
    }

    public void setWorkYears(String workYears) {
        this.workYears = workYears;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getPayScope() {
        return payScope;
    }

    public void setPayScope(String payScope) {
        this.payScope = payScope;
    }

    public String getMajorRequire() {
        return majorRequire;
    }

    public void setMajorRequire(String majorRequire) {
        this.majorRequire = majorRequire;
    }

    public Integer getIsAcceptMajor() {
        return isAcceptMajor;
    }

    public void setIsAcceptMajor(Integer isAcceptMajor) {
        this.isAcceptMajor = isAcceptMajor;
    }

    public String getJobWelfare() {
        return jobWelfare;
    }

    public void setJobWelfare(String jobWelfare) {
        this.jobWelfare = jobWelfare;
    }

    public String getDynamicJobAddressId() {
        return dynamicJobAddressId;
    }

    public void setDynamicJobAddressId(String dynamicJobAddressId) {
        this.dynamicJobAddressId = dynamicJobAddressId;
    }

    public String getJobDescribe() {
        return jobDescribe;
    }

    public void setJobDescribe(String jobDescribe) {
        this.jobDescribe = jobDescribe;
    }
}
