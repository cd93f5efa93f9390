/*
 * EventBus event carrying a tag, fixed at construction, for subscribers to match.
 */
package com.evrilor.yinhedao.common;

public class FinishActivityEvent {
    private String tag;

    public FinishActivityEvent(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
