/*
 * Paged request body for the interview list: the token, a status filter, an optional date, and
 * page and size, all filled through setters with no checks.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.delivered;

import java.io.Serializable;

/**
 * Body of the waiting/finished interviews list; dateSearch (yyyy-MM-dd) is optional.
 */
public class JobStayAndFinish implements Serializable {
    private String token; // 验证token
    /**
     * Int filter that picks which list comes back. It is 0 until set.
     */
    private int linkmanStatus;
    /**
     * Left null when no date filter is wanted.
     */
    private String dateSearch; // 日期
    /**
     * Page and size both default to 0 until set, and nothing here checks their range.
     */
    private int page;
    private int size;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getLinkmanStatus() {
        return linkmanStatus;
    }

    public void setLinkmanStatus(int linkmanStatus) {
        this.linkmanStatus = linkmanStatus;
    }

    public String getDateSearch() {
        return dateSearch;
    }

    public void setDateSearch(String dateSearch) {
        this.dateSearch = dateSearch;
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
}
