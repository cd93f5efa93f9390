/*
 * Holds a personal introduction string and a separate int flag for it, with getters and setters
 * that only read or replace each value.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

public class GetAdvantageBean {
    /**
     * personalIntroduction : 这个人家伙很懒，什么都没有写。
     * personalIntroductionHide : 0
     */

    private String personalIntroduction;
    /**
     * An int, not a boolean, so any integer is stored as given; the sample value 0 is also the
     * unset default.
     */
    private int personalIntroductionHide;

    public String getPersonalIntroduction() {
        return personalIntroduction;
    }

    public void setPersonalIntroduction(String personalIntroduction) {
        this.personalIntroduction = personalIntroduction;
    }

    public int getPersonalIntroductionHide() {
        return personalIntroductionHide;
    }

    public void setPersonalIntroductionHide(int personalIntroductionHide) {
        this.personalIntroductionHide = personalIntroductionHide;
    }
}
