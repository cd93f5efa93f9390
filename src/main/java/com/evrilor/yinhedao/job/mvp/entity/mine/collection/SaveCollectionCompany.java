/*
 * Holds token, companyId and isCollect as Strings and is Serializable; unlike SaveCollectionJob,
 * whose jobId is a primitive long, the id here is a String that stays null until set.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.collection;

import java.io.Serializable;

/**
 * Body of the save-company-collection call; isCollect "1" collects, "0" removes.
 */
public class SaveCollectionCompany implements Serializable {
    private String token; // 验证token
    private String companyId;
    private String isCollect;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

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
}
