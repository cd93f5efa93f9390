package com.evrilor.yinhedao.job.mvp.entity.common;

import java.io.Serializable;

/**
 * Function:职位类别搜索结果
 */
public class SearchPositionBean implements Serializable {
}
