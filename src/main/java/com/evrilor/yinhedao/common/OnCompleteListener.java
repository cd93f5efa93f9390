/*
 * Single-method callback invoked, without data, when some operation finishes.
 */
package com.evrilor.yinhedao.common;

public interface OnCompleteListener {
    void onFinish();
}
