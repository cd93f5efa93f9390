package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.io.Serializable;

/**
 * 人才收藏列表（调用方只用到类型本身）
 */
public class RecruitCollectionBean implements Serializable {
}
