/*
 * Request body that deletes one training entry: the login token plus the trainingId of that entry,
 * both plain strings the caller sets before sending.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

import java.io.Serializable;

/**
 * 删除培训经历
 */
public class TrainingeExperienceDelete implements Serializable {
    private String token; // 验证token
    private String trainingId;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTrainingId() {
        return trainingId;
    }

    public void setTrainingId(String trainingId) {
        this.trainingId = trainingId;
    }
}
