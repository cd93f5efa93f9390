package com.evrilor.yinhedao.job.mvp.entity.dynamic;

import java.io.Serializable;

/**
 * Function:动态职位详情
 */
public class DynamicJobBean implements Serializable {
}
