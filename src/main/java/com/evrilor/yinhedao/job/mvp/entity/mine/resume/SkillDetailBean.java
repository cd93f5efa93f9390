/*
 * One class covers the skill both as listed data and as the save body, so the token sits beside
 * the skill fields.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

import java.io.Serializable;

/**
 * One professional skill; also the save body and the "bean" extra of AddSkillActivity.
 */
public class SkillDetailBean implements Serializable {
    private String token; // 验证token
    /**
     * Names the skill being edited. SkillDelete carries a field of the same name.
     */
    private String professionalId;
    private String professionalName; // 技能名称
    /**
     * A string, so any grade text is kept as given, with no numeric check.
     */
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

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getProfessionalId() {
        return professionalId;
    }

    public void setProfessionalId(String professionalId) {
        this.professionalId = professionalId;
    }
}
