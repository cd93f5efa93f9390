/*
 * Immutable carrier: the hobby text is fixed at construction and read through one getter.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

/**
 * Posted by HobbyActivity with the entered hobbies.
 */
public class HobbyEvent {
    private String hobby;

    public HobbyEvent(String hobby) {
        this.hobby = hobby;
    }

    public String getHobby() {
        return hobby;
    }
}
