/*
 * Pairs a resume-section visibility flag with the login token. The flag is a String, so callers
 * set text, not a boolean.
 */
package com.evrilor.yinhedao.job.mvp.entity.common;

/**
 * Function:简历模块隐藏设置，isHide "1" 隐藏 "0" 显示
 */
public class ISHide {
    private String isHide;
    private String token;

    public String getIsHide() {
        return isHide;
    }

    public void setIsHide(String isHide) {
        this.isHide = isHide;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
