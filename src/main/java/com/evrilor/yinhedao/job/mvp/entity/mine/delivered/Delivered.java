/*
 * Holds the token, a String status filter and two int page fields for the delivered-jobs list, and
 * is Serializable.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.delivered;

import java.io.Serializable;

/**
 * Body of the delivered-jobs list, paged and filtered by delivery status.
 */
public class Delivered implements Serializable {
    private String token; // 验证token
    private String deliveryStatusStr; // 投递状态
    /**
     * pageIndex and pageSize are primitive ints, so a body built without their setters carries 0
     * and 0; whether the first page is 0 or 1 is not fixed by this class.
     */
    private int pageIndex;
    private int pageSize;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDeliveryStatusStr() {
        return deliveryStatusStr;
    }

    public void setDeliveryStatusStr(String deliveryStatusStr) {
        this.deliveryStatusStr = deliveryStatusStr;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
