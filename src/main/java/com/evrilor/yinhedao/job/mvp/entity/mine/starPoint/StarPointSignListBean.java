/*
 * Sign-in data for the star-point page: today's reward, the current streak, whether today is
 * already signed, and one entry per listed day. The top-level state and the entry flagged with
 * isToday both describe today, so a view can read either; nothing here keeps them in step.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.starPoint;

import java.io.Serializable;
import java.util.List;

/**
 * Sign-in state: today's reward, days in a row and the days of the week.
 */
public class StarPointSignListBean implements Serializable {
    private int starCount; // 今日可得星币
    private int days; // 连续签到天数
    /**
     * With no value in the response it stays 0, which is not the signed value 1.
     */
    private int state; // 今日 1已签到
    private List<ListBean> list;

    public int getStarCount() {
        return starCount;
    }

    public void setStarCount(int starCount) {
        this.starCount = starCount;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * extra is boxed: SignOnLayout checks it for null.
     */
    public static class ListBean implements Serializable {
        private String date; // 日期
        /**
         * An int flag like state below; an omitted value reads as 0, meaning not today.
         */
        private int isToday; // 1今天
        private int state; // 1已签到
        private int starCount; // 星币
        /**
         * Null means no bonus for that day, which is distinct from a bonus of zero; unboxing it
         * into an int without a check throws NullPointerException.
         */
        private Integer extra; // 额外奖励

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getIsToday() {
            return isToday;
        }

        public void setIsToday(int isToday) {
            this.isToday = isToday;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getStarCount() {
            return starCount;
        }

        public void setStarCount(int starCount) {
            this.starCount = starCount;
        }

        public Integer getExtra() {
            return extra;
        }

        public void setExtra(Integer extra) {
            this.extra = extra;
        }
    }
}
