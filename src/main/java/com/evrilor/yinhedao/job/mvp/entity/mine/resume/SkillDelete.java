/*
 * Request body naming one professional skill by id for deletion, along with the session token.
 * Both start null.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

import java.io.Serializable;

/**
 * 删除专业技能
 */
public class SkillDelete implements Serializable {
    private String token; // 验证token
    private String professionalId;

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
