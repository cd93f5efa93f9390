/*
 * One result page. count is the total across all pages, while list holds only this page's items,
 * so count can be larger than the list's size.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.delivered;

import java.io.Serializable;
import java.util.List;

/**
 * One page of interviews.
 */
public class JobStayAndFinishPageBean implements Serializable {
    private int count; // 总数
    /**
     * Stays null until setList is called.
     */
    private List<JobStayAndFinishBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<JobStayAndFinishBean> getList() {
        return list;
    }

    public void setList(List<JobStayAndFinishBean> list) {
        this.list = list;
    }
}
