/*
 * One first-level industry as an int id and a display name, Serializable so it can be passed
 * whole. tradeId reads 0 until set.
 */
package com.evrilor.yinhedao.job.mvp.entity.common;

import java.io.Serializable;

/**
 * Function:一级行业
 */
public class IndustryBean implements Serializable {
    private int tradeId;
    private String name;

    public int getTradeId() {
        return tradeId;
    }

    public void setTradeId(int tradeId) {
        this.tradeId = tradeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
