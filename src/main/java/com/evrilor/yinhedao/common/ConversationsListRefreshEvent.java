/*
 * Empty marker event whose arrival alone signals a conversation list refresh.
 */
package com.evrilor.yinhedao.common;

/**
 * @Description:  会话列表刷新
 */

public class ConversationsListRefreshEvent {
    public ConversationsListRefreshEvent() {
    }
}
