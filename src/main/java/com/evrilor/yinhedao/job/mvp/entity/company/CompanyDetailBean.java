/*
 * Carries one company's detail record as mutable fields, mostly Strings, each with a getter and a
 * setter. No constructor is declared, so the implicit no-argument one leaves every String and
 * Integer field null and isCollection at 0 until a setter fills them. No method reads, derives or
 * validates another field: each getter returns exactly what its setter last stored.
 */
package com.evrilor.yinhedao.job.mvp.entity.company;

/**
 * Function:企业详情实体
 */
public class CompanyDetailBean {
    private String companyHomePage;
    /**
     * Longitude and latitude are held as Strings, so any map or distance use has to parse them
     * first. A null or non-numeric value is passed to the caller unchanged.
     */
    private String longitude;
    private String companyBrief;
    /**
     * landlinePhone and areaCode are stored separately and never joined here, so a full number has
     * to be assembled by the caller.
     */
    private String landlinePhone;
    private String companyOfficeLocation;
    /**
     * businessLicense and socialCreditCode each have a matching Integer state field further down.
     * The class does not link a value to its state, so changing the value leaves the state as it
     * was.
     */
    private String businessLicense;
    private String companyId;
    private String socialCreditCode;
    /**
     * responseRate and treatmentRate are Strings that the class never parses or range-checks, so
     * any text, including an empty string, is stored as given.
     */
    private String responseRate;
    private String treatmentRate;
    private String areaCode;
    /**
     * startTime, endTime and vacationTime are raw text. Nothing here checks their format or that
     * startTime comes before endTime.
     */
    private String startTime;
    private String companyLogo;
    private String endTime;
    private String vacationTime;
    private String overCondition;
    /**
     * isHide is a String rather than a boolean, so callers have to compare its text, and a null
     * means it was never set.
     */
    private String isHide;
    private String latitude;
    private String companyPhotograph;
    private String companyName;
    private String companyVideo;
    private String companyNature;
    /**
     * Each *Str field sits beside a raw field of the same base name (belongToIndustry,
     * financingStage, companyScale, companyDomicile, companyOfficeLocation). The two are set
     * independently, so updating one leaves its partner unchanged until the partner's own setter
     * is called.
     */
    private String belongToIndustryStr;
    private String financingStageStr;
    private String companyScaleStr;
    private String belongToIndustry;
    private String companyWelfare;
    private String companyDomicile;
    private String companyDomicileStr;
    private String companyOfficeLocationStr;
    /**
     * This is a primitive int, so an unset value reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    private int isCollection;
    private String financingStage;
    private String companyScale;
    /**
     * companyAbbreviation is independent of companyName. When it is null, nothing in this class
     * falls back to companyName.
     */
    private String companyAbbreviation;
    /**
     * Unlike isCollection, this is a boxed Integer and can be null. Assigning it to an int, or
     * comparing it with == against an int, unboxes it and throws NullPointerException when it is
     * null.
     */
    private Integer businessLicenseState;
    private Integer socialCreditCodeState;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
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

    public String getCompanyNature() {
        return companyNature;
    }

    public void setCompanyNature(String companyNature) {
        this.companyNature = companyNature;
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

    public String getBelongToIndustry() {
        return belongToIndustry;
    }

    public void setBelongToIndustry(String belongToIndustry) {
        this.belongToIndustry = belongToIndustry;
    }

    public String getResponseRate() {
        return responseRate;
    }

    public void setResponseRate(String responseRate) {
        this.responseRate = responseRate;
    }

    public String getTreatmentRate() {
        return treatmentRate;
    }

    public void setTreatmentRate(String treatmentRate) {
        this.treatmentRate = treatmentRate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getVacationTime() {
        return vacationTime;
    }

    public void setVacationTime(String vacationTime) {
        this.vacationTime = vacationTime;
    }

    public String getOverCondition() {
        return overCondition;
    }

    public void setOverCondition(String overCondition) {
        this.overCondition = overCondition;
    }

    public String getCompanyWelfare() {
        return companyWelfare;
    }

    public void setCompanyWelfare(String companyWelfare) {
        this.companyWelfare = companyWelfare;
    }

    public String getCompanyBrief() {
        return companyBrief;
    }

    public void setCompanyBrief(String companyBrief) {
        this.companyBrief = companyBrief;
    }

    public String getCompanyPhotograph() {
        return companyPhotograph;
    }

    public void setCompanyPhotograph(String companyPhotograph) {
        this.companyPhotograph = companyPhotograph;
    }

    public String getCompanyVideo() {
        return companyVideo;
    }

    public void setCompanyVideo(String companyVideo) {
        this.companyVideo = companyVideo;
    }

    public String getCompanyHomePage() {
        return companyHomePage;
    }

    public void setCompanyHomePage(String companyHomePage) {
        this.companyHomePage = companyHomePage;
    }

    public String getCompanyDomicile() {
        return companyDomicile;
    }

    public void setCompanyDomicile(String companyDomicile) {
        this.companyDomicile = companyDomicile;
    }

    public String getCompanyDomicileStr() {
        return companyDomicileStr;
    }

    public void setCompanyDomicileStr(String companyDomicileStr) {
        this.companyDomicileStr = companyDomicileStr;
    }

    public String getCompanyOfficeLocation() {
        return companyOfficeLocation;
    }

    public void setCompanyOfficeLocation(String companyOfficeLocation) {
        this.companyOfficeLocation = companyOfficeLocation;
    }

    public String getCompanyOfficeLocationStr() {
        return companyOfficeLocationStr;
    }

    public void setCompanyOfficeLocationStr(String companyOfficeLocationStr) {
        this.companyOfficeLocationStr = companyOfficeLocationStr;
    }

    public String getLandlinePhone() {
        return landlinePhone;
    }

    public void setLandlinePhone(String landlinePhone) {
        this.landlinePhone = landlinePhone;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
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

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public String getSocialCreditCode() {
        return socialCreditCode;
    }

    public void setSocialCreditCode(String socialCreditCode) {
        this.socialCreditCode = socialCreditCode;
    }

    public String getIsHide() {
        return isHide;
    }

    public void setIsHide(String isHide) {
        this.isHide = isHide;
    }

    public int getIsCollection() {
        return isCollection;
    }

    /**
     * Stores any int as given, with no range check.
     */
    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    public String getCompanyAbbreviation() {
        return companyAbbreviation;
    }

    public void setCompanyAbbreviation(String companyAbbreviation) {
        this.companyAbbreviation = companyAbbreviation;
    }

    public String getBelongToIndustryStr() {
        return belongToIndustryStr;
    }

    public void setBelongToIndustryStr(String belongToIndustryStr) {
        this.belongToIndustryStr = belongToIndustryStr;
    }

    public String getCompanyScaleStr() {
        return companyScaleStr;
    }

    public void setCompanyScaleStr(String companyScaleStr) {
        this.companyScaleStr = companyScaleStr;
    }

    public String getFinancingStageStr() {
        return financingStageStr;
    }

    public void setFinancingStageStr(String financingStageStr) {
        this.financingStageStr = financingStageStr;
    }

    /**
     * Returns the boxed value, which may be null, so check for null before unboxing.
     */
    public Integer getBusinessLicenseState() {
        return businessLicenseState;
    }

    public void setBusinessLicenseState(Integer businessLicenseState) {
        this.businessLicenseState = businessLicenseState;
    }

    public Integer getSocialCreditCodeState() {
        return socialCreditCodeState;
    }

    /**
     * Accepts null, which puts the state back to its unset value.
     */
    public void setSocialCreditCodeState(Integer socialCreditCodeState) {
        this.socialCreditCodeState = socialCreditCodeState;
    }
}
