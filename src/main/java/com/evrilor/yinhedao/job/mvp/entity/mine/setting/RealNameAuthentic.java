/*
 * Carries a real-name verification submission: the person's name, ID card number, front and back
 * card image values, and a token, all as strings. It implements Serializable, so a whole instance
 * can pass through Java serialization. Every field is a String, which is itself serializable.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.setting;

import java.io.Serializable;

/**
 * 描述: 实名认证实体类。
 */
public class RealNameAuthentic implements Serializable {
    private String personalName;
    private String personalIDCardNumber;
    private String personalIDCardFront;
    private String personalIDCardBack;
    /**
     * Stored in the same object as the personal fields, so it is serialized together with them;
     * null until set.
     */
    private String token;


    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPersonalName() {
        return personalName;
    }

    public void setPersonalName(String personalName) {
        this.personalName = personalName;
    }

    public String getPersonalIDCardNumber() {
        return personalIDCardNumber;
    }

    public void setPersonalIDCardNumber(String personalIDCardNumber) {
        this.personalIDCardNumber = personalIDCardNumber;
    }

    public String getPersonalIDCardFront() {
        return personalIDCardFront;
    }

    public void setPersonalIDCardFront(String personalIDCardFront) {
        this.personalIDCardFront = personalIDCardFront;
    }

    public String getPersonalIDCardBack() {
        return personalIDCardBack;
    }

    public void setPersonalIDCardBack(String personalIDCardBack) {
        this.personalIDCardBack = personalIDCardBack;
    }
}
