/*
 * Holds a video-introduction string and an int hide value for it, read and written through plain
 * accessors; the string starts null and the int 0.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

/**
 * Unlike the list beans, this class does not implement Serializable.
 */
public class VideoBean {

    private String personalVideoIntroduction;
    private int personalVideoIntroductionHide;

    public String getPersonalVideoIntroduction() {
        return personalVideoIntroduction;
    }

    public void setPersonalVideoIntroduction(String personalVideoIntroduction) {
        this.personalVideoIntroduction = personalVideoIntroduction;
    }

    public int getPersonalVideoIntroductionHide() {
        return personalVideoIntroductionHide;
    }

    public void setPersonalVideoIntroductionHide(int personalVideoIntroductionHide) {
        this.personalVideoIntroductionHide = personalVideoIntroductionHide;
    }
}
