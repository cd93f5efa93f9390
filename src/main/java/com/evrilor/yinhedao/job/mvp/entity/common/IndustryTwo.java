/*
 * Query parameters for second-level industries: a code and a tradeId, both primitive ints that
 * read 0 until set, behind plain accessors.
 */
package com.evrilor.yinhedao.job.mvp.entity.common;

/**
 * Function:二级行业查询参数
 */
public class IndustryTwo {
    private int code;
    private int tradeId;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getTradeId() {
        return tradeId;
    }

    public void setTradeId(int tradeId) {
        this.tradeId = tradeId;
    }
}
