/*
 * Pairs the session token with the company brief text; the text is stored as given, with no length
 * or emptiness checks, and stays null if never set.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.io.Serializable;

/**
 * 保存公司简介
 */
public class CompanyBriefParam implements Serializable {
    private String token;//验证token
    private String companyBrief;//公司简介

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCompanyBrief() {
        return companyBrief;
    }

    public void setCompanyBrief(String companyBrief) {
        this.companyBrief = companyBrief;
    }
}
