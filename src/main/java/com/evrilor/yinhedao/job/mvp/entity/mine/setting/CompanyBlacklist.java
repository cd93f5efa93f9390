/*
 * Paging request for the blocked-company list. Page and size are strings, so callers convert
 * numbers themselves, and nothing here checks that the values are numeric or positive.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.setting;

import java.io.Serializable;

/**
 * 分页查询屏蔽的公司. Page and size travel as strings.
 */
public class CompanyBlacklist implements Serializable {
    private String token; // 验证token
    private String page;
    private String size;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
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
}
