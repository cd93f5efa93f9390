/*
 * Filter and paging request for the talent list. Every filter is a String so it can be null for
 * "no limit". Only page and size are primitive ints, and they default to 0 if never set.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.talent;

import java.io.Serializable;

/**
 * 人才列表筛选（不限的条件传null）
 */
public class TalentListParam implements Serializable {
    private String token;//验证token
    private String jobId;//职位id
    private String param;//搜索关键字
    /**
     * A comma-joined region, such as province,city or province,city,district. Null drops the
     * location filter.
     */
    private String address;//省,市[,区]
    /**
     * Unlike the other filters, "any sex" is an empty string, not null, so code that checks only
     * for null will treat it as a set filter.
     */
    private String sex;//性别，不限为空串
    /**
     * The minimum and maximum are separate strings, with no check that min ≤ max. Either may be
     * null for an open range, for example min "5000" with max null meaning 5000 and up.
     */
    private String payScopeMin;//期望薪资下限
    private String payScopeMax;//期望薪资上限
    private String minDegree;//最低学历
    /**
     * Like the pay bounds, either end may be null to leave that side open, and nothing checks
     * their order.
     */
    private String workExperienceMin;//工作年限下限
    private String workExperienceMax;//工作年限上限
    /**
     * Latitude and longitude are strings, so their format and precision come from whoever fills
     * them.
     */
    private String latitude;//纬度
    private String longitude;//经度
    /**
     * Primitive ints, so an unset page or size is 0. Callers must set both explicitly.
     */
    private int page;//页码
    private int size;//每页条数

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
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

    public String getMinDegree() {
        return minDegree;
    }

    public void setMinDegree(String minDegree) {
        this.minDegree = minDegree;
    }

    public String getWorkExperienceMin() {
        return workExperienceMin;
    }

    public void setWorkExperienceMin(String workExperienceMin) {
        this.workExperienceMin = workExperienceMin;
    }

    public String getWorkExperienceMax() {
        return workExperienceMax;
    }

    public void setWorkExperienceMax(String workExperienceMax) {
        this.workExperienceMax = workExperienceMax;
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

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
