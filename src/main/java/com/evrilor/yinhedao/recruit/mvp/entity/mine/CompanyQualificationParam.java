/*
 * Pairs the session token with the unified social credit code; the code is held as a String with
 * no length or character check, so any text is accepted here.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.io.Serializable;

/**
 * 公司资质认证
 */
public class CompanyQualificationParam implements Serializable {
    private String token;//验证token
    private String socialCreditCode;//统一社会信用代码

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSocialCreditCode() {
        return socialCreditCode;
    }

    public void setSocialCreditCode(String socialCreditCode) {
        this.socialCreditCode = socialCreditCode;
    }
}
