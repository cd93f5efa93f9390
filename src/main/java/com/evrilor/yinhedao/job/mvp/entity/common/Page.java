/*
 * Generic paging request made of a page number, a page size, a type selector and the login token.
 */
package com.evrilor.yinhedao.job.mvp.entity.common;

/**
 * Function:分页参数
 */
public class Page {
    /**
     * page, size and type are primitive ints, so a new Page reads 0 for each, and nothing here
     * supplies any other default.
     */
    private int page;
    private int size;
    private int type;
    private String token;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
