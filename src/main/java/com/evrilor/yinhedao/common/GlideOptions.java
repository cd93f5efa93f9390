package com.evrilor.yinhedao.common;

import com.bumptech.glide.request.RequestOptions;

/**
 * GlideRequests 使用的选项类（没有运行 Glide 的注解处理器，按其生成形式手写）
 */
public final class GlideOptions extends RequestOptions {
}
