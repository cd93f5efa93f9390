/*
 * Request naming one user to follow or unfollow, with attentionUser as a String, alongside the
 * login token. It holds no direction flag.
 */
package com.evrilor.yinhedao.job.mvp.entity.dynamic;

/**
 * Function:关注/取消关注用户
 */
public class DynamicAattentionUserParam {
    private String attentionUser;
    private String token;

    public String getAttentionUser() {
        return attentionUser;
    }

    public void setAttentionUser(String attentionUser) {
        this.attentionUser = attentionUser;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
