/*
 * Mutable holder pairing a personal homepage string with an integer hide flag; the getters and
 * setters store and return values unchanged, with no validation.
 */
package com.evrilor.yinhedao.job.mvp.entity.resume;

public class HomepageBean {
    private int isHide;
    private String personalHomePage;

    public int getIsHide() {
        return isHide;
    }

    public void setIsHide(int isHide) {
        this.isHide = isHide;
    }

    public String getPersonalHomePage() {
        return personalHomePage;
    }

    public void setPersonalHomePage(String personalHomePage) {
        this.personalHomePage = personalHomePage;
    }
}
