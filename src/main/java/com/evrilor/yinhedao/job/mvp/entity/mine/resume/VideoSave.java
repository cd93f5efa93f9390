/*
 * Request body that saves the personal video introduction: the login token plus one string the
 * caller sets after the upload. Nothing here checks either value before it is sent.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

import java.io.Serializable;

/**
 * 保存视频介绍; the value is the uploaded video url.
 */
public class VideoSave implements Serializable {
    private String token; // 验证token
    private String personalVideoIntroduction; // 视频介绍

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPersonalVideoIntroduction() {
        return personalVideoIntroduction;
    }

    public void setPersonalVideoIntroduction(String personalVideoIntroduction) {
        this.personalVideoIntroduction = personalVideoIntroduction;
    }
}
