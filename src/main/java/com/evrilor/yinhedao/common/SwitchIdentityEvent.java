package com.evrilor.yinhedao.common;

/**
 * 切换身份
 */
public class SwitchIdentityEvent {
}
