/*
 * Immutable carrier: the skill name is set once by the constructor and read through its only
 * getter.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

/**
 * Posted by SkillNameActivity with the entered skill name.
 */
public class SkillNameEvent {
    private String skillName;

    public SkillNameEvent(String skillName) {
        this.skillName = skillName;
    }

    public String getSkillName() {
        return skillName;
    }
}
