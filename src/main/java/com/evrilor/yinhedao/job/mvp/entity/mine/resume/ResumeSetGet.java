/*
 * Carries four int résumé settings read and written through plain getters and setters, each 0
 * until set; nothing restricts them to 0 or 1 or to non-negative counts.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

public class ResumeSetGet {

    private int isAllHide;
    private int setAutoRefresh;
    private int starCount;
    private int isTop;

    public int getIsAllHide() {
        return isAllHide;
    }

    public void setIsAllHide(int isAllHide) {
        this.isAllHide = isAllHide;
    }

    public int getSetAutoRefresh() {
        return setAutoRefresh;
    }

    /**
     * Named setSetAutoRefresh because the field itself starts with set; bean-style tools derive
     * the property name setAutoRefresh from it.
     */
    public void setSetAutoRefresh(int setAutoRefresh) {
        this.setAutoRefresh = setAutoRefresh;
    }

    public int getStarCount() {
        return starCount;
    }

    public void setStarCount(int starCount) {
        this.starCount = starCount;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }


}
