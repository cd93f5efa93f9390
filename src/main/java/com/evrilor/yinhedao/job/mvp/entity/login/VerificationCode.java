/*
 * Carries phone plus width and height as Strings, so a size of 120 by 40 is set as "120" and "40";
 * nothing here checks that they are numeric or positive.
 */
package com.evrilor.yinhedao.job.mvp.entity.login;

/**
 * Function:获取图形验证码，宽高为图片像素
 */
public class VerificationCode {
    private String phone;
    private String width;
    private String height;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }
}
