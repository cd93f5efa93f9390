/*
 * EventBus event built with a refresh flag; subscribers receive it by its type.
 */
package com.evrilor.yinhedao.common;

/**
 * 星点数量需要刷新
 */
public class PointRefreshEvent {
    private boolean refresh;

    public PointRefreshEvent(boolean refresh) {
        this.refresh = refresh;
    }
}
