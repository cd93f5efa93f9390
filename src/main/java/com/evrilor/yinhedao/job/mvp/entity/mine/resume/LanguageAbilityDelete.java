/*
 * Request body naming one language entry by id for deletion, with the session token. Both stay
 * null until set.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

import java.io.Serializable;

/**
 * 删除语言能力
 */
public class LanguageAbilityDelete implements Serializable {
    private String token; // 验证token
    private String languageId;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getLanguageId() {
        return languageId;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }
}
