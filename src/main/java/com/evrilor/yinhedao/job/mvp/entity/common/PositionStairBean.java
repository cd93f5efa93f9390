/*
 * One first-level position category: an int positionId that reads 0 until set and a name. It
 * matches PositionStair2Bean's own fields but has no child list.
 */
package com.evrilor.yinhedao.job.mvp.entity.common;

import java.io.Serializable;

/**
 * Function:一级职位类别
 */
public class PositionStairBean implements Serializable {
    private int positionId;
    private String name;

    public int getPositionId() {
        return positionId;
    }

    public void setPositionId(int positionId) {
        this.positionId = positionId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
