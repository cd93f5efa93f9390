/*
 * Carries account, password and type for a password login; all are plain Strings, the class is not
 * Serializable, and the password is kept exactly as the caller sets it.
 */
package com.evrilor.yinhedao.job.mvp.entity.login;

/**
 * Function:账号密码登录
 */
public class AccountLogin {
    private String account;
    private String password;
    private String type;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
