/*
 * Open jobs of one poster: a total and one page of PositionBean entries.
 */
package com.evrilor.yinhedao.job.mvp.entity.position;

import java.io.Serializable;
import java.util.List;

/**
 * Function:发布人的在招职位
 */
public class ContractJobListBean implements Serializable {
    /**
     * Kept apart from list, so it can exceed list.size() when only one page is loaded.
     */
    private int count;
    private List<PositionBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<PositionBean> getList() {
        return list;
    }

    public void setList(List<PositionBean> list) {
        this.list = list;
    }
}
