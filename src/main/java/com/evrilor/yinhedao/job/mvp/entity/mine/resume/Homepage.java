/*
 * Request body saving the personal homepage text together with the session token, both filled
 * through setters.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

import java.io.Serializable;

/**
 * 保存主页介绍
 */
public class Homepage implements Serializable {
    private String token; // 验证token
    /**
     * Kept as plain text, with no address or format check.
     */
    private String personalHomePage; // 个人主页

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPersonalHomePage() {
        return personalHomePage;
    }

    public void setPersonalHomePage(String personalHomePage) {
        this.personalHomePage = personalHomePage;
    }
}
