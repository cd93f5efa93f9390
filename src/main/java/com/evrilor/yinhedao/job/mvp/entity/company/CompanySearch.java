package com.evrilor.yinhedao.job.mvp.entity.company;

/**
 * Function:按公司名搜索
 */
public class CompanySearch {
    private String companyName;
    private int page;
    private int size;
    private String token;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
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
