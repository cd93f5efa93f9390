/*
 * Request body that saves the personal advantage introduction together with the session token.
 * Both are filled through setters and stay null otherwise.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

import java.io.Serializable;

/**
 * 保存个人优势
 */
public class SaveAdvantage implements Serializable {
    private String token; // 验证token
    private String introduction; // 个人优势

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }
}
