/*
 * One class covers both reading and saving a language entry. Listed fields arrive in it, and with
 * the token set it can go back as the save body.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

import java.io.Serializable;

/**
 * One language entry; read from the list and posted back as the save body.
 */
public class LanguageAbilityDetailBean implements Serializable {
    private String token; // 验证token
    /**
     * Names the entry. LanguageAbilityDelete carries a field of the same name.
     */
    private String languageId;
    private String languageName; // 语言
    /**
     * An int, so fractional scores cannot be held, and an unset score reads as 0.
     */
    private int scores; // 分数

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

    public String getLanguageName() {
        return languageName;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public int getScores() {
        return scores;
    }

    public void setScores(int scores) {
        this.scores = scores;
    }
}
