package com.evrilor.yinhedao.job.mvp.entity.common;

import java.io.Serializable;
import java.util.List;

/**
 * Function:职位类别搜索结果
 */
public class SearchPositionBean implements Serializable {
    private List<PositionStairBean> list;

    public List<PositionStairBean> getList() {
        return list;
    }

    public void setList(List<PositionStairBean> list) {
        this.list = list;
    }
}
