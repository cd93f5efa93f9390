/*
 * Pairs a phone number with the phonecode to check, both as Strings, so leading zeros or a plus
 * sign in either survive exactly as set.
 */
package com.evrilor.yinhedao.job.mvp.entity.login;

/**
 * Function:校验短信验证码
 */
public class CheckCode {
    private String phone;
    private String phonecode;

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
}
