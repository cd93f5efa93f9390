/*
 * Pairs an int hide value with the list of skill entries; the list is null until set, and
 * serializing an instance needs each SkillDetailBean to be Serializable.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

import java.io.Serializable;
import java.util.List;

public class SkillBean implements Serializable{

    private int isHide;
    /**
     * Unlike the sibling beans, the entries sit under this name rather than list, so anything
     * matching by field or property name must use it.
     */
    private List<SkillDetailBean> professionalSkillsModel;

    public int getIsHide() {
        return isHide;
    }

    public void setIsHide(int isHide) {
        this.isHide = isHide;
    }

    public List<SkillDetailBean> getProfessionalSkillsModel() {
        return professionalSkillsModel;
    }

    public void setProfessionalSkillsModel(List<SkillDetailBean> professionalSkillsModel) {
        this.professionalSkillsModel = professionalSkillsModel;
    }
}
