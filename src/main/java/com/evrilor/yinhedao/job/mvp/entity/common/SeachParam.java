package com.evrilor.yinhedao.job.mvp.entity.common;

/**
 * Function:行业/职位类别搜索参数
 */
public class SeachParam {
}
