package com.evrilor.yinhedao.job.mvp.entity.common;

import java.io.Serializable;
import java.util.List;

/**
 * Function:行业搜索结果
 */
public class SearchTradeBean implements Serializable {
    private List<IndustryTwoBean> list;

    public List<IndustryTwoBean> getList() {
        return list;
    }

    public void setList(List<IndustryTwoBean> list) {
        this.list = list;
    }
}
