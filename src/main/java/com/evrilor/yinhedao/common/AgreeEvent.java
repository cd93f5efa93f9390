package com.evrilor.yinhedao.common;

/**
 * 用户同意了用户协议和隐私政策
 */
public class AgreeEvent {
}
