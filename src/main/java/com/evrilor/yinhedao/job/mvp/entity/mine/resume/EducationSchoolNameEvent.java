/*
 * Immutable carrier: the school name is set once by the constructor and read by subscribers
 * through the single getter.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

/**
 * Posted by EducationSchoolNameActivity with the entered school.
 */
public class EducationSchoolNameEvent {
    private String schoolName;

    public EducationSchoolNameEvent(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getSchoolName() {
        return schoolName;
    }
}
