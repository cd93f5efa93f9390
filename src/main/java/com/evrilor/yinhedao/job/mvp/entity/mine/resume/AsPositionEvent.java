/*
 * Immutable: the position name is set once in the constructor, has no setter, and subscribers read
 * it through the getter.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

/**
 * Carries the chosen position name back to DynamicPersonInfoActivity.
 */
public class AsPositionEvent {
    private String position;

    public AsPositionEvent(String position) {
        this.position = position;
    }

    public String getPosition() {
        return position;
    }
}
