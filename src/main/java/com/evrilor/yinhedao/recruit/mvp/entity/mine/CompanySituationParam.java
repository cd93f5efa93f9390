/*
 * Bundles the company overview fields saved in one request: a logo, industry, nature, financing
 * stage and scale, plus the session token. Every value is a String, so choices such as scale
 * travel as text rather than numeric codes, and nothing here checks them against a list of allowed
 * values.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.io.Serializable;

/**
 * 保存公司概况
 */
public class CompanySituationParam implements Serializable {
    private String token;//验证token
    private String companyLogo;//公司logo
    private String belongToIndustry;//所属行业
    private String companyNature;//公司性质
    private String financingStage;//融资阶段
    private String companyScale;//公司规模

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public String getBelongToIndustry() {
        return belongToIndustry;
    }

    public void setBelongToIndustry(String belongToIndustry) {
        this.belongToIndustry = belongToIndustry;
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
}
