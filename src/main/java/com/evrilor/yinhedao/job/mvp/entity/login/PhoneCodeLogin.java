/*
 * Carries phone, phonecode and type for a code login; it has the same two fields as CheckCode plus
 * a String type, with no link between the two classes, and all three stay null until set.
 */
package com.evrilor.yinhedao.job.mvp.entity.login;

/**
 * Function:短信验证码登录
 */
public class PhoneCodeLogin {
    private String phone;
    private String phonecode;
    private String type;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhonecode() {
        return phonecode;
    }

    public void setPhonecode(String phonecode) {
        this.phonecode = phonecode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
