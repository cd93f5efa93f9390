/*
 * Request body that deletes one education entry by id, sent with the session token.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

import java.io.Serializable;

/**
 * 删除教育经历; isDeleted is "1".
 */
public class EducationExperienceDelete implements Serializable {
    private String token; // 验证token
    private String educationId;
    /**
     * A string flag rather than a boolean or int. It is null until set, so it must be filled as
     * well as the id.
     */
    private String isDeleted;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getEducationId() {
        return educationId;
    }

    public void setEducationId(String educationId) {
        this.educationId = educationId;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }
}
