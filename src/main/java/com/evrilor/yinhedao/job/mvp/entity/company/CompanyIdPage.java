/*
 * Paged request for one company, combining the company id, the paging values and the login token.
 */
package com.evrilor.yinhedao.job.mvp.entity.company;

/**
 * Function:按公司 id 分页查询
 */
public class CompanyIdPage {
    private String companyId;
    /**
     * Unlike Page, page and size here are Strings, so numbers are set as text, for example
     * setPage(String.valueOf(2)). Both are null until set.
     */
    private String page;
    private String size;
    private String token;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
