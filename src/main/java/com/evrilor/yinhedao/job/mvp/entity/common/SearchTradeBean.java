package com.evrilor.yinhedao.job.mvp.entity.common;

import java.io.Serializable;

/**
 * Function:行业搜索结果
 */
public class SearchTradeBean implements Serializable {
}
