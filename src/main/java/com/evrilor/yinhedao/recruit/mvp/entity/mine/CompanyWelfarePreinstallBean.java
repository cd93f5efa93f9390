/*
 * Holds one preset welfare item for a company: the company id, the item's name and the item's id.
 * All three are Strings with plain accessors and no validation.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

/**
 * Unlike CompanySiteMangerBean, this class does not implement Serializable.
 */
public class CompanyWelfarePreinstallBean {
    private String companyId;
    private String companyPreinstallName;
    private String companyPreinstallId;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyPreinstallName() {
        return companyPreinstallName;
    }

    public void setCompanyPreinstallName(String companyPreinstallName) {
        this.companyPreinstallName = companyPreinstallName;
    }

    public String getCompanyPreinstallId() {
        return companyPreinstallId;
    }

    public void setCompanyPreinstallId(String companyPreinstallId) {
        this.companyPreinstallId = companyPreinstallId;
    }
}
