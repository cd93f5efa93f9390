/*
 * Holds four independent counters as plain int fields, each read and written only through its own
 * getter and setter. Nothing is derived or checked, and a counter that was never set reads as 0,
 * the same as a real count of zero.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine;

public class MineCount {
    private int collectionsCount; // 收藏数量
    private int deliveredCount; //已投递数量
    private int  toBeInterviewedCount; // 待面试数量
    private int footprintCount; // 足迹数量

    public int getCollectionsCount() {
        return collectionsCount;
    }

    /**
     * Any int is accepted here, negatives included; no setter in this class checks or caps its
     * value.
     */
    public void setCollectionsCount(int collectionsCount) {
        this.collectionsCount = collectionsCount;
    }

    public int getDeliveredCount() {
        return deliveredCount;
    }

    public void setDeliveredCount(int deliveredCount) {
        this.deliveredCount = deliveredCount;
    }

    public int getToBeInterviewedCount() {
        return toBeInterviewedCount;
    }

    public void setToBeInterviewedCount(int toBeInterviewedCount) {
        this.toBeInterviewedCount = toBeInterviewedCount;
    }

    public int getFootprintCount() {
        return footprintCount;
    }

    public void setFootprintCount(int footprintCount) {
        this.footprintCount = footprintCount;
    }
}
