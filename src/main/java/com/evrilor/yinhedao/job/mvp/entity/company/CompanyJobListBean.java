/*
 * Holds a company's job list as an int count and a list of CompanyJobBean items. count is set
 * separately from the list, and the list is kept by reference and is null until set.
 */
package com.evrilor.yinhedao.job.mvp.entity.company;

import java.io.Serializable;
import java.util.List;

/**
 * Function:公司在招职位列表
 */
public class CompanyJobListBean implements Serializable {
    private int count;
    private List<CompanyJobBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<CompanyJobBean> getList() {
        return list;
    }

    public void setList(List<CompanyJobBean> list) {
        this.list = list;
    }
}
