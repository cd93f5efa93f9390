/*
 * Immutable carrier: the major is set once by the constructor and read by subscribers through the
 * single getter.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

/**
 * Posted by EducationMajorNameActivity with the entered major.
 */
public class EducationMajorNameEvent {
    private String majorName;

    public EducationMajorNameEvent(String majorName) {
        this.majorName = majorName;
    }

    public String getMajorName() {
        return majorName;
    }
}
