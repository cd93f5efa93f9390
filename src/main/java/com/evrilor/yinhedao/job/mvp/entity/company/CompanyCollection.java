/*
 * Request to favorite or unfavorite one company, holding the company id, an isCollect flag and the
 * login token.
 */
package com.evrilor.yinhedao.job.mvp.entity.company;

/**
 * Function:收藏公司，isCollect "1" 收藏 "0" 取消
 */
public class CompanyCollection {
    private String companyId;
    /**
     * The flag is a String, in the same style as CompanyBlackSet.state, so pass the text value. It
     * is null until set.
     */
    private String isCollect;
    private String token;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
