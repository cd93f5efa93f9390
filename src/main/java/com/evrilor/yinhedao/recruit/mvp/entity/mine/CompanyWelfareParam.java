/*
 * Pairs the token with every welfare item joined into one comma-separated String, so two items x
 * and y are sent as "x,y".
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.io.Serializable;

/**
 * 保存公司福利
 */
public class CompanyWelfareParam implements Serializable {
    private String token;//验证token
    private String companyWelfare;//公司福利，逗号分隔

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCompanyWelfare() {
        return companyWelfare;
    }

    public void setCompanyWelfare(String companyWelfare) {
        this.companyWelfare = companyWelfare;
    }
}
