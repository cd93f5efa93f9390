/*
 * Holds one page of applicants plus a total count; count can exceed the list size when more pages
 * remain, and the list is null until set.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.io.Serializable;
import java.util.List;

/**
 * 投递人分页列表
 */
public class DeliveredListBean implements Serializable {
    private int count;//总数
    private List<DeliveredPersonBean> list;//投递人

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<DeliveredPersonBean> getList() {
        return list;
    }

    public void setList(List<DeliveredPersonBean> list) {
        this.list = list;
    }
}
