package com.evrilor.yinhedao.recruit.mvp.entity.talent;

/**
 * 职位名称刷新消息（不携带数据）
 */
public class JobNameRefreshEvent {
}
