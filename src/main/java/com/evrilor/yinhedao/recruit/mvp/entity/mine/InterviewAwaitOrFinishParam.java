/*
 * Request body for one day's interview list. InterviewedActivity fills linkmanStatus from its
 * selected tab and dateSearch from the chosen day, formatted yyyy-MM-dd.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.io.Serializable;

/**
 * 查询待面试、已面试
 */
public class InterviewAwaitOrFinishParam implements Serializable {
    private String token;//验证token
    /**
     * Boxed Integer, so it can stay null if never set. InterviewedActivity always sets it from its
     * tab index, 0 or 1.
     */
    private Integer linkmanStatus;//0待面试 1已面试
    private String dateSearch;//日期 yyyy-MM-dd

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Integer getLinkmanStatus() {
        return linkmanStatus;
    }

    public void setLinkmanStatus(Integer linkmanStatus) {
        this.linkmanStatus = linkmanStatus;
    }

    public String getDateSearch() {
        return dateSearch;
    }

    public void setDateSearch(String dateSearch) {
        this.dateSearch = dateSearch;
    }
}
