package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.io.Serializable;

/**
 * 保存招聘者个人信息（调用方只用到类型本身）
 */
public class PersonInfoParam implements Serializable {
}
