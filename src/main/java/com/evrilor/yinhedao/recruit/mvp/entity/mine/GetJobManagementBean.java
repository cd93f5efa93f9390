/*
 * Holds one page of managed jobs with the overall count; the list reference is returned and stored
 * directly, so changes made through it affect this object.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.io.Serializable;
import java.util.List;

/**
 * 职位管理分页列表
 */
public class GetJobManagementBean implements Serializable {
    private int count;//总数
    private List<GetJobManagementListBean> list;//职位

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<GetJobManagementListBean> getList() {
        return list;
    }

    public void setList(List<GetJobManagementListBean> list) {
        this.list = list;
    }
}
