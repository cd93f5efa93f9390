/*
 * Holds the company fields of one screen, all as Strings, and is Serializable; every field stays
 * null until set, and no method here derives one field from another.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.delivered;

import java.io.Serializable;

/**
 * Company header shown on the evaluation screen.
 */
public class CompanyEvaluationInformation implements Serializable {
    private String companyName; // 公司名称
    private String companyLogo; // 公司logo
    /**
     * companyNature, financingStage, companyScale and belongToIndustryStr are all Strings, so
     * whatever label is set is kept unchanged; no lookup from codes happens in this class.
     */
    private String companyNature; // 公司性质
    private String financingStage; // 融资阶段
    private String companyScale; // 公司规模
    private String belongToIndustryStr; // 所属行业
    /**
     * reversionRate and processingRatio are Strings, so a rate is kept as whatever text is set,
     * such as a percentage, with no parsing or range check here.
     */
    private String reversionRate; // 回复率
    private String processingRatio; // 处理率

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

    public String getBelongToIndustryStr() {
        return belongToIndustryStr;
    }

    public void setBelongToIndustryStr(String belongToIndustryStr) {
        this.belongToIndustryStr = belongToIndustryStr;
    }

    public String getReversionRate() {
        return reversionRate;
    }

    public void setReversionRate(String reversionRate) {
        this.reversionRate = reversionRate;
    }

    public String getProcessingRatio() {
        return processingRatio;
    }

    public void setProcessingRatio(String processingRatio) {
        this.processingRatio = processingRatio;
    }
}
