/*
 * Request body that switches whether the job intention is visible, sent with the session token.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.jobIntention;

import java.io.Serializable;

/**
 * 隐藏求职意向: careerHide 0 shown, 1 hidden.
 */
public class SetHideJobIntention implements Serializable {
    private String token; // 验证token
    /**
     * An int flag here, while the other hide bodies in the resume package use String flags. It
     * defaults to 0, which means shown.
     */
    private int careerHide;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getCareerHide() {
        return careerHide;
    }

    public void setCareerHide(int careerHide) {
        this.careerHide = careerHide;
    }
}
