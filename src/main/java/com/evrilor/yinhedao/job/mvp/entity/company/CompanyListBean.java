/*
 * Holds the company list as an int count, set independently of the list, and a list of CompanyBean
 * items that is kept by reference and is null until set.
 */
package com.evrilor.yinhedao.job.mvp.entity.company;

import java.io.Serializable;
import java.util.List;

/**
 * Function:公司列表
 */
public class CompanyListBean implements Serializable {
    private int count;
    private List<CompanyBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<CompanyBean> getList() {
        return list;
    }

    public void setList(List<CompanyBean> list) {
        this.list = list;
    }
}
