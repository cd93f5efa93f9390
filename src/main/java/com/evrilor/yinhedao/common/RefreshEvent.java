/*
 * EventBus event whose tag, fixed at construction, subscribers can compare against their own.
 */
package com.evrilor.yinhedao.common;

public class RefreshEvent {
    private String tag;

    public RefreshEvent(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
