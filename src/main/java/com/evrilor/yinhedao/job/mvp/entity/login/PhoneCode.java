/*
 * Carries phone, type and vcode as Strings; its phone field shares its name with VerificationCode,
 * CheckCode and PhoneCodeLogin, but no code here links those objects.
 */
package com.evrilor.yinhedao.job.mvp.entity.login;

/**
 * Function:获取短信验证码，vcode 为图形验证码
 */
public class PhoneCode {
    private String phone;
    private String type;
    private String vcode;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVcode() {
        return vcode;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }
}
