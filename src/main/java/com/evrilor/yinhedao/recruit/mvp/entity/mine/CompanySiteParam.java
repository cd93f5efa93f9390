/*
 * Sends the registered address and the office address with the session token in one request; both
 * are free-text Strings, independent of each other, and either stays null when its setter is not
 * called.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.io.Serializable;

/**
 * 保存公司注册地址和办公地址
 */
public class CompanySiteParam implements Serializable {
    private String token;//验证token
    private String companyDomicile;//注册地址
    private String companyOfficeLocation;//办公地址

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCompanyDomicile() {
        return companyDomicile;
    }

    public void setCompanyDomicile(String companyDomicile) {
        this.companyDomicile = companyDomicile;
    }

    public String getCompanyOfficeLocation() {
        return companyOfficeLocation;
    }

    public void setCompanyOfficeLocation(String companyOfficeLocation) {
        this.companyOfficeLocation = companyOfficeLocation;
    }
}
