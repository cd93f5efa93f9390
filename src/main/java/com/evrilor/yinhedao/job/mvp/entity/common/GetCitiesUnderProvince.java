/*
 * Holds a merName string and an int parentCodp behind plain accessors. No constructor is declared,
 * so merName reads null and parentCodp reads 0 until they are set.
 */
package com.evrilor.yinhedao.job.mvp.entity.common;

/**
 * Function:获取省份下的城市列表
 */
public class GetCitiesUnderProvince {
    private String merName;
    private int parentCodp;

    public int getParentCodp() {
        return parentCodp;
    }

    public void setParentCodp(int parentCodp) {
        this.parentCodp = parentCodp;
    }

    public String getMerName() {
        return merName;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }
}
