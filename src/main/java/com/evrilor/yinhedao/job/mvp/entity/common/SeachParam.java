package com.evrilor.yinhedao.job.mvp.entity.common;

/**
 * Function:行业/职位类别搜索参数
 */
public class SeachParam {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
