/*
 * Feedback submission body: a category, free text and images, sent with the login token. Images
 * travel as one joined string, so the caller does the joining, and no field is checked here.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.setting;

import java.io.Serializable;

/**
 * 意见反馈; imgs is a comma-separated list of image urls.
 */
public class FeedBack implements Serializable {
    private String token; // 验证token
    /**
     * A free-form string; the allowed categories are not defined in this class.
     */
    private String type;
    private String content;
    private String imgs;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }
}
