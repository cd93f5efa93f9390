/*
 * Pairs the session token with one video address; only a single String fits, so one request
 * carries one video, and the value stays null if never set.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.io.Serializable;

/**
 * 保存公司视频
 */
public class CompanyVideoParam implements Serializable {
    private String token;//验证token
    private String companyVideo;//视频地址

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCompanyVideo() {
        return companyVideo;
    }

    public void setCompanyVideo(String companyVideo) {
        this.companyVideo = companyVideo;
    }
}
