/*
 * Request body switching whether the extended personal information is visible, sent with the
 * session token.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

import java.io.Serializable;

/**
 * 个人信息扩展隐藏: personalHide "1" hidden, "0" shown.
 */
public class PersonExtinfo implements Serializable {
    private String token; // 验证token
    /**
     * A string flag, not an int. It is null until set, so it must be given explicitly.
     */
    private String personalHide;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPersonalHide() {
        return personalHide;
    }

    public void setPersonalHide(String personalHide) {
        this.personalHide = personalHide;
    }
}
