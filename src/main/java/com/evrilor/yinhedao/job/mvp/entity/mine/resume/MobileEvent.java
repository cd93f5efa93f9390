/*
 * Immutable carrier: the phone number is fixed at construction and read through one getter.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

/**
 * Posted by MobileActivity with the entered phone number.
 */
public class MobileEvent {
    private String mobile;

    public MobileEvent(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }
}
