/*
 * Immutable row for the "mine" list: an icon id, a title and a subtitle, all set in the
 * constructor. There are no setters, so a changed row needs a new instance.
 */
package com.evrilor.yinhedao.job.mvp.entity;

/**
 * Function:"我的"页列表项：图标、标题、副标题
 */
public class MineItem {
    private int iconId;
    private String title;
    private String subtitle;

    public MineItem(int iconId, String title, String subtitle) {
        this.iconId = iconId;
        this.title = title;
        this.subtitle = subtitle;
    }

    public int getIconId() {
        return iconId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
