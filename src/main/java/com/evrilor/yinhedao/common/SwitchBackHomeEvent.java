package com.evrilor.yinhedao.common;

/**
 * 切换至主界面
 */
public class SwitchBackHomeEvent {
}
