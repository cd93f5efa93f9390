/*
 * Holds a long career id and a token string with plain getters and setters and no checks; an unset
 * id reads 0.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.jobIntention;

public class JobIntentionDel {
    private long careerId;
    private String token;

    public long getCareerId() {
        return careerId;
    }

    public void setCareerId(long careerId) {
        this.careerId = careerId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
