package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.io.Serializable;

/**
 * 招聘者足迹列表（调用方只用到类型本身）
 */
public class RecruitFootPrinrListBean implements Serializable {
}
