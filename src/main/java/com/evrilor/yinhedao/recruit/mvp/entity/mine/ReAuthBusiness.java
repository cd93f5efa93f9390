/*
 * Request to submit a company's business license again, naming the company by companyId.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.io.Serializable;

/**
 * 重新提交营业执照
 */
public class ReAuthBusiness implements Serializable {
    private String token;//验证token
    private String companyId;//公司id
    /**
     * Held as a String, and its content is not checked here.
     */
    private String businessLicense;//营业执照

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }
}
