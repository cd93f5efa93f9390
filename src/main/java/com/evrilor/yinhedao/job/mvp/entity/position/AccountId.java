/*
 * Paging query keyed by one account id, sent with the login token. Unlike the string-typed
 * blacklist queries, page and size are ints here, so they stay 0 until set.
 */
package com.evrilor.yinhedao.job.mvp.entity.position;

/**
 * Function:按账号 id（分页）查询
 */
public class AccountId {
    private String accountId;
    private int page;
    private int size;
    private String token;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
