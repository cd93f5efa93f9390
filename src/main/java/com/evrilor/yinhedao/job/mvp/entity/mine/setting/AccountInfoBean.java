/*
 * Account settings data as returned for display: the real-name verification state, account name,
 * bound phone and a password flag, each held with a plain getter and setter.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.setting;

import java.io.Serializable;

/**
 * Account info; personalIsReal is an AuthenticationStateType value, hasPassword 1 when a login
 * password is set.
 */
public class AccountInfoBean implements Serializable {
    /**
     * An int code rather than text, so showing it needs a mapping elsewhere.
     */
    private int personalIsReal; // 实名认证状态
    private String accountName; // 账号名
    private String phone; // 绑定手机号
    /**
     * An int flag rather than a boolean; if the response omits it, Java's default of 0 applies,
     * which is not the set value.
     */
    private int hasPassword; // 是否已设置密码

    public int getPersonalIsReal() {
        return personalIsReal;
    }

    public void setPersonalIsReal(int personalIsReal) {
        this.personalIsReal = personalIsReal;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getHasPassword() {
        return hasPassword;
    }

    public void setHasPassword(int hasPassword) {
        this.hasPassword = hasPassword;
    }
}
