/*
 * Holds a company id together with a hide flag, both as Strings.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

public class CompanyHideBean {
    private String companyId;
    /**
     * isHide is a String, not a boolean, so its accepted values depend on whoever fills it.
     */
    private String isHide;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getIsHide() {
        return isHide;
    }

    public void setIsHide(String isHide) {
        this.isHide = isHide;
    }
}
