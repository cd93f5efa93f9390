/*
 * Mutable holder for a list of life photos, each with an id and a URL, plus an integer hide flag;
 * the accessors store and return values without checking them.
 */
package com.evrilor.yinhedao.job.mvp.entity.resume;

import java.util.List;

public class LifePhotoBean {
    private int isHide;
    private List<ListBean> list;

    public int getIsHide() {
        return isHide;
    }

    public void setIsHide(int isHide) {
        this.isHide = isHide;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * The list reference is kept as given, so later changes made through the caller's list show up
     * through getList; null is accepted and returned as is.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One photo entry, with both fields plain strings set only through setters.
     */
    public static class ListBean {
        private String lifephotoId;
        private String lifephotoUrl;

        public String getLifephotoId() {
            return lifephotoId;
        }

        public void setLifephotoId(String lifephotoId) {
            this.lifephotoId = lifephotoId;
        }

        public String getLifephotoUrl() {
            return lifephotoUrl;
        }

        public void setLifephotoUrl(String lifephotoUrl) {
            this.lifephotoUrl = lifephotoUrl;
        }
    }
}
