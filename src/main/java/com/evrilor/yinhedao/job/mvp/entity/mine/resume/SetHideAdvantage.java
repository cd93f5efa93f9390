/*
 * Request body switching whether the personal advantage section is visible, sent with the session
 * token.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

import java.io.Serializable;

/**
 * 隐藏个人优势: personalIntroductionHide "1" hidden, "0" shown.
 */
public class SetHideAdvantage implements Serializable {
    private String token; // 验证token
    /**
     * A string flag, unlike the int careerHide in SetHideJobIntention. It is null until set, so it
     * must be filled before the body is used.
     */
    private String personalIntroductionHide;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPersonalIntroductionHide() {
        return personalIntroductionHide;
    }

    public void setPersonalIntroductionHide(String personalIntroductionHide) {
        this.personalIntroductionHide = personalIntroductionHide;
    }
}
