package com.evrilor.yinhedao.job.mvp.entity.common;

/**
 * Function:按名称查询当前所在省份
 */
public class CurrentProvince {
}
