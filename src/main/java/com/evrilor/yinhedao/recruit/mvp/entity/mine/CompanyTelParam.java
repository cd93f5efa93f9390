/*
 * Carries a landline as two separate Strings, area code and number, plus the token; they are never
 * joined here, so a caller must split a full number into the two parts before setting them.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.io.Serializable;

/**
 * 保存公司座机
 */
public class CompanyTelParam implements Serializable {
    private String token;//验证token
    private String areaCode;//区号
    private String landlinePhone;//座机号码

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getLandlinePhone() {
        return landlinePhone;
    }

    public void setLandlinePhone(String landlinePhone) {
        this.landlinePhone = landlinePhone;
    }
}
