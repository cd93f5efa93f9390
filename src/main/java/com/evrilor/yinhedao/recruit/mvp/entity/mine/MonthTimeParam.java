/*
 * Asks for the days of one month that have interviews, so the date picker can mark them.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.io.Serializable;

/**
 * 按年月查询面试日程
 */
public class MonthTimeParam implements Serializable {
    private String token;//验证token
    private String year;//年
    /**
     * InterviewedActivity fills this with Calendar.MONTH + 1, so it runs 1–12 with no leading
     * zero; March, for example, is "3".
     */
    private String month;//月

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
