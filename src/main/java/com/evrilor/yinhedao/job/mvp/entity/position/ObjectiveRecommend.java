/*
 * Request body for recommended or filtered job lists, carrying an intended career, a work site,
 * optional filters, the user's coordinates and paging. The filters are boxed Integers, so null
 * stays distinct from 0. Page, size and conditionStart are primitives that always hold a number, 0
 * if never set.
 */
package com.evrilor.yinhedao.job.mvp.entity.position;

/**
 * Function:职位推荐/筛选参数，筛选项为 null 表示不限
 */
public class ObjectiveRecommend {
    private String career;
    /**
     * A primitive int, so unlike the filters below it can never be unset; its meaning is not
     * defined in this class.
     */
    private int conditionStart;
    private String workSite;
    /**
     * Each bound is independent: min 5 with max null filters only from below, and both null filter
     * nothing.
     */
    private Integer payScopeMin;
    private Integer payScopeMax;
    /**
     * An Integer code here, whereas JobDetailBean carries the degree only as text.
     */
    private Integer minDegree;
    /**
     * Here no requirement is expressed by null, while JobDetailBean uses -1 for the same idea.
     */
    private Integer workExperienceMin;
    private Integer workExperienceMax;
    private Integer companyScale;
    private Integer financingStage;
    /**
     * Strings, matching JobDetailBean; the caller converts them from its own location source.
     */
    private String latitude;
    private String longitude;
    /**
     * Defaults to 0 when never set; whether paging starts at 0 or 1 is left to the caller.
     */
    private int page;
    private int size;
    private String token;

    public String getCareer() {
        return career;
    }

    public void setCareer(String career) {
        this.career = career;
    }

    public int getConditionStart() {
        return conditionStart;
    }

    public void setConditionStart(int conditionStart) {
        this.conditionStart = conditionStart;
    }

    public String getWorkSite() {
        return workSite;
    }

    public void setWorkSite(String workSite) {
        this.workSite = workSite;
    }

    public Integer getPayScopeMin() {
        return payScopeMin;
    }

    public void setPayScopeMin(Integer payScopeMin) {
        this.payScopeMin = payScopeMin;
    }

    public Integer getPayScopeMax() {
        return payScopeMax;
    }

    public void setPayScopeMax(Integer payScopeMax) {
        this.payScopeMax = payScopeMax;
    }

    public Integer getMinDegree() {
        return minDegree;
    }

    public void setMinDegree(Integer minDegree) {
        this.minDegree = minDegree;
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

    public void setWorkExperienceMax(Integer workExperienceMax) {
        this.workExperienceMax = workExperienceMax;
    }

    public Integer getCompanyScale() {
        return companyScale;
    }

    public void setCompanyScale(Integer companyScale) {
        this.companyScale = companyScale;
    }

    public Integer getFinancingStage() {
        return financingStage;
    }

    public void setFinancingStage(Integer financingStage) {
        this.financingStage = financingStage;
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

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
