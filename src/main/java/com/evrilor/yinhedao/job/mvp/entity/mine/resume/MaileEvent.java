/*
 * Immutable carrier: the mail text is fixed at construction and read through one getter.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

/**
 * Posted by MailActivity with the entered mail address.
 */
public class MaileEvent {
    private String mail;

    public MaileEvent(String mail) {
        this.mail = mail;
    }

    public String getMail() {
        return mail;
    }
}
