/*
 * Holds everything sent to create a company in one request: full name, short name, industry, a
 * site code, a business license value and the session token. All fields are Strings with plain
 * setters and no checks, so required fields are not enforced here and any one left unset stays
 * null.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.io.Serializable;

/**
 * 创建公司
 */
public class CreateCompany implements Serializable {
    private String token;//验证token
    private String companyName;//公司名称
    private String companyAbbreviation;//公司简称
    private String belongToIndustry;//所属行业
    /**
     * siteCode has the same name and type as in CompanySiteMangerParam, so both carry the code in
     * the same field.
     */
    private String siteCode;//地址编号码
    private String businessLicense;//营业执照

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyAbbreviation() {
        return companyAbbreviation;
    }

    public void setCompanyAbbreviation(String companyAbbreviation) {
        this.companyAbbreviation = companyAbbreviation;
    }

    public String getBelongToIndustry() {
        return belongToIndustry;
    }

    public void setBelongToIndustry(String belongToIndustry) {
        this.belongToIndustry = belongToIndustry;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }
}
