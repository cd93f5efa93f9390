/*
 * Pairs the session token with the company home page text; the value is a plain String with no
 * format check and stays null if never set.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.io.Serializable;

/**
 * 保存公司主页
 */
public class CompanyHomePageParam implements Serializable {
    private String token;//验证token
    private String companyHomePage;//公司主页

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCompanyHomePage() {
        return companyHomePage;
    }

    public void setCompanyHomePage(String companyHomePage) {
        this.companyHomePage = companyHomePage;
    }
}
