package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.io.Serializable;

/**
 * 查询待面试、已面试
 */
public class InterviewAwaitOrFinishParam implements Serializable {
    private String token;//验证token

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
