/*
 * Request to block or unblock one company, holding the company id, the state flag and the login
 * token, all Strings behind plain accessors.
 */
package com.evrilor.yinhedao.job.mvp.entity.company;

/**
 * Function:屏蔽公司设置，state "1" 屏蔽 "0" 取消
 */
public class CompanyBlackSet {
    private String companyId;
    /**
     * The flag is text, so it is passed as a String value rather than a boolean.
     */
    private String state;
    private String token;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
