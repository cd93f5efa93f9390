package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.io.Serializable;

/**
 * 公司详细信息（调用方只用到类型本身）
 */
public class CompanyThoroughBean implements Serializable {
}
