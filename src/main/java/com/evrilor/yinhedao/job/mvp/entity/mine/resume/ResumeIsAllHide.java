/*
 * Request body switching whether the whole resume is visible, sent with the session token.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

import java.io.Serializable;

/**
 * 隐藏简历: isAllHide "1" hidden, "0" shown.
 */
public class ResumeIsAllHide implements Serializable {
    private String token; // 验证token
    /**
     * A string flag that is null until set, so it must be given explicitly.
     */
    private String isAllHide;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getIsAllHide() {
        return isAllHide;
    }

    public void setIsAllHide(String isAllHide) {
        this.isAllHide = isAllHide;
    }
}
