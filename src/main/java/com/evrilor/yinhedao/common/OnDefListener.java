/*
 * Two-outcome callback: success() or err(), neither passing any data.
 */
package com.evrilor.yinhedao.common;

/**
* @description 验证成功/失败
 */
public interface OnDefListener {

    void success();

    void err();
}
