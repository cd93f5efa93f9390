/*
 * Immutable carrier: the religion text is set once in the constructor and read through one getter.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

/**
 * Posted by ReligionActivity with the chosen religion.
 */
public class ReligionEvent {
    private String religion;

    public ReligionEvent(String religion) {
        this.religion = religion;
    }

    public String getReligion() {
        return religion;
    }
}
