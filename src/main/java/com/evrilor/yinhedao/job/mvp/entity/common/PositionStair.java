/*
 * Query parameters for first-level position categories, with the same code and parentId int pair
 * as Industry. Both read 0 until set.
 */
package com.evrilor.yinhedao.job.mvp.entity.common;

/**
 * Function:一级职位类别查询参数
 */
public class PositionStair {
    private int code;
    private int parentId;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }
}
