/*
 * Serializable holder of a count and a list of CompanyBean; the two are set separately, so count
 * need not equal list.size(), and serializing it also writes each CompanyBean, which must then be
 * serializable too.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.collection;

import com.evrilor.yinhedao.job.mvp.entity.company.CompanyBean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the collected-companies list: the total count and one page of companies.
 */
public class CollectionCompanyBean implements Serializable {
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
