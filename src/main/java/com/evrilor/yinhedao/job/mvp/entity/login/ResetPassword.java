/*
 * Carries phone, phonecode and password in one object; it adds password to the two fields of
 * CheckCode, and all three are Strings that stay null until set.
 */
package com.evrilor.yinhedao.job.mvp.entity.login;

/**
 * Function:重置密码
 */
public class ResetPassword {
    private String phone;
    private String phonecode;
    private String password;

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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
