/*
 * Query parameter for second-level position categories: a single int positionId that reads 0 until
 * set.
 */
package com.evrilor.yinhedao.job.mvp.entity.common;

/**
 * Function:二级职位类别查询参数
 */
public class PositionStair2 {
    private int positionId;

    public int getPositionId() {
        return positionId;
    }

    public void setPositionId(int positionId) {
        this.positionId = positionId;
    }
}
