/*
 * Immutable carrier: the homepage text is fixed in the constructor and only read afterwards.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

/**
 * Posted by HomePageActivity with the entered homepage address.
 */
public class HomepageEvent {
    private String homepage;

    public HomepageEvent(String homepage) {
        this.homepage = homepage;
    }

    public String getHomepage() {
        return homepage;
    }
}
