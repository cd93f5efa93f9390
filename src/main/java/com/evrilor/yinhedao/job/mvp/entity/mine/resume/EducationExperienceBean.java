/*
 * Groups the resume's education entries with one hide flag that covers the whole section rather
 * than each entry.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

import java.io.Serializable;
import java.util.List;

/**
 * Education section of the resume: entries and the hide flag (0 shown).
 */
public class EducationExperienceBean implements Serializable {
    /**
     * An int that defaults to 0, so a flag that was never set reads as shown.
     */
    private int isHide;
    /**
     * Null until set, not an empty list.
     */
    private List<EducationExperienceDetailBean> educationExperienceModel;

    public int getIsHide() {
        return isHide;
    }

    public void setIsHide(int isHide) {
        this.isHide = isHide;
    }

    public List<EducationExperienceDetailBean> getEducationExperienceModel() {
        return educationExperienceModel;
    }

    public void setEducationExperienceModel(List<EducationExperienceDetailBean> educationExperienceModel) {
        this.educationExperienceModel = educationExperienceModel;
    }
}
