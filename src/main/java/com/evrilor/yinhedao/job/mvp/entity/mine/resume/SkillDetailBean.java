package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

import java.io.Serializable;

/**
 * One professional skill; also the save body and the "bean" extra of AddSkillActivity.
 */
public class SkillDetailBean implements Serializable {
    private String professionalName; // 技能名称
    private String grade; // 成绩

    public String getProfessionalName() {
        return professionalName;
    }

    public void setProfessionalName(String professionalName) {
        this.professionalName = professionalName;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }
}
