/*
 * Request to save or unsave one talent for the recruiter.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.talent;

import java.io.Serializable;

/**
 * 收藏、取消收藏人才
 */
public class TalentCollectionParam implements Serializable {
    private String token;//验证token
    private String accountId;//人才账号id
    /**
     * Held as the String "0" or "1", not a boolean, so callers must pass those exact strings.
     * Nothing here checks the value.
     */
    private String isCollection;//0取消收藏，1收藏

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(String isCollection) {
        this.isCollection = isCollection;
    }
}
