/*
 * Immutable carrier whose introduction text is fixed at construction and exposed only through a
 * getter.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

/**
 * Posted by AdvantageActivity with the entered introduction.
 */
public class AdvantageEvent {
    private String introduction;

    public AdvantageEvent(String introduction) {
        this.introduction = introduction;
    }

    public String getIntroduction() {
        return introduction;
    }
}
