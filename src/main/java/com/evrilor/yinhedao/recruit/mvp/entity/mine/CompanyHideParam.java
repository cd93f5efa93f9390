/*
 * Carries the token and a hide flag held as a String, so callers pass the text "1" or "0" rather
 * than a boolean or number.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.io.Serializable;

/**
 * 设置公司隐藏
 */
public class CompanyHideParam implements Serializable {
    private String token;//验证token
    private String isHide;//是否隐藏：1隐藏，0显示

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getIsHide() {
        return isHide;
    }

    public void setIsHide(String isHide) {
        this.isHide = isHide;
    }
}
