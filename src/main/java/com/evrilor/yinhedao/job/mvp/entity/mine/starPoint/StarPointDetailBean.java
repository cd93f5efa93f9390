/*
 * One month of star-point history: the month label, the totals earned and spent, and the
 * individual records behind them. The totals are separate ints, so nothing here checks that they
 * match the entries in detailList, and an omitted total reads as 0.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.starPoint;

import java.io.Serializable;
import java.util.List;

/**
 * Star points earned and used in one month. The field getCount gives the
 * accessor getGetCount.
 */
public class StarPointDetailBean implements Serializable {
    private String month; // 月份
    private int getCount; // 获得
    private int useCount; // 使用
    /**
     * Null when the response omits it; a month can still carry totals without any listed entries.
     */
    private List<DetailListBean> detailList;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public int getGetCount() {
        return getCount;
    }

    public void setGetCount(int getCount) {
        this.getCount = getCount;
    }

    public int getUseCount() {
        return useCount;
    }

    public void setUseCount(int useCount) {
        this.useCount = useCount;
    }

    public List<DetailListBean> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<DetailListBean> detailList) {
        this.detailList = detailList;
    }

    public static class DetailListBean implements Serializable {
        private String description; // 描述
        private String createTime; // 时间
        /**
         * Display text as received; no entry stores its amount as a number, so per-entry sums
         * cannot be computed from this class.
         */
        private String getOrUseStr; // 获得或使用

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getGetOrUseStr() {
            return getOrUseStr;
        }

        public void setGetOrUseStr(String getOrUseStr) {
            this.getOrUseStr = getOrUseStr;
        }
    }
}
