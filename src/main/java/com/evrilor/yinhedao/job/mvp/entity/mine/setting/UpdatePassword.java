/*
 * Request body that sets or changes the login password. Nothing here hashes, compares or checks
 * either value, so both are sent exactly as set, and the caller decides whether oldpassword is
 * filled.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.setting;

import java.io.Serializable;

/**
 * 设置/修改密码; oldpassword is left out when a password is first set.
 */
public class UpdatePassword implements Serializable {
    private String token; // 验证token
    private String oldpassword;
    private String password;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOldpassword() {
        return oldpassword;
    }

    public void setOldpassword(String oldpassword) {
        this.oldpassword = oldpassword;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
