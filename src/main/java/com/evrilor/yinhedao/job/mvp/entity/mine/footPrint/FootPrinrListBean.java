/*
 * One page of footprint entries. count is the overall total and list holds only this page, so the
 * two can differ; list stays null until set.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.footPrint;

import java.io.Serializable;
import java.util.List;

/**
 * One page of footprints.
 */
public class FootPrinrListBean implements Serializable {
    private int count; // 总数
    private List<FootPrinrBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<FootPrinrBean> getList() {
        return list;
    }

    public void setList(List<FootPrinrBean> list) {
        this.list = list;
    }
}
