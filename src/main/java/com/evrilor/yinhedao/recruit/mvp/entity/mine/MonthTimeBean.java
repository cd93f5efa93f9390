/*
 * Wraps one interview time as a String. It is stored exactly as given, with no parsing.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

/**
 * 日历面试时间
 */
public class MonthTimeBean {

    private String interviewTime;//时间戳

    public String getInterviewTime() {
        return interviewTime;
    }

    public void setInterviewTime(String interviewTime) {
        this.interviewTime = interviewTime;
    }
}
