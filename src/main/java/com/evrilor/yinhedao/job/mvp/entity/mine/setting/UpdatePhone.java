/*
 * Request body that moves the account to a new phone number, carrying the number and its
 * verification code as strings. The code has to be obtained before this body is sent, and nothing
 * here checks its format.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.setting;

import java.io.Serializable;

/**
 * 更换手机号
 */
public class UpdatePhone implements Serializable {
    private String token; // 验证token
    private String phone;
    private String phonecode; // 验证码

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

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
