/*
 * One page of the talent list, plus the total count across all pages.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.talent;

import java.io.Serializable;
import java.util.List;

/**
 * 人才分页列表
 */
public class TalentListBean implements Serializable {
    /**
     * The total across all pages, so more pages remain while the number of loaded items is below
     * count.
     */
    private int count;//总数
    private List<TalentBean> list;//人才

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<TalentBean> getList() {
        return list;
    }

    public void setList(List<TalentBean> list) {
        this.list = list;
    }
}
