package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.io.Serializable;

/**
 * 待面试、已面试统计（调用方只用到类型本身）
 */
public class InterviewAwaitOrFinishBean implements Serializable {
}
