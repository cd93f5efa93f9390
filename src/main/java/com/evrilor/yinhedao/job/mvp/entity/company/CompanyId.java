/*
 * Request that names one company by its String id together with the login token. Both are plain
 * Strings, null until set.
 */
package com.evrilor.yinhedao.job.mvp.entity.company;

/**
 * Function:按公司 id 查询
 */
public class CompanyId {
    private String companyId;
    private String token;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
