/*
 * Immutable carrier of a chat SDK disconnect error code, posted on EventBus by DemoHelper and read
 * through getError.
 */
package com.evrilor.yinhedao.common.IM;

/**
 * 聊天服务断开（如账号在别处登录）：error 为聊天 SDK 的错误码
 */
public class EMErrorEvent {

    private int error;

    public EMErrorEvent(int error) {
        this.error = error;
    }

    public int getError() {
        return error;
    }
}
