/*
 * Request body that renames the account: the token plus the new accountName. No length or
 * character rule is applied here.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.setting;

import java.io.Serializable;

/**
 * 修改账号名
 */
public class UpdateAccount implements Serializable {
    private String token; // 验证token
    private String accountName;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }
}
