/*
 * One page of the talents the recruiter has saved, plus the total count across all pages.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import com.evrilor.yinhedao.recruit.mvp.entity.talent.TalentBean;

import java.io.Serializable;
import java.util.List;

/**
 * 人才收藏列表：收藏的人才（分页）
 */
public class RecruitCollectionBean implements Serializable {
    /**
     * The total across all pages, not list.size(). Comparing the two tells a pager whether more
     * pages remain.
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
