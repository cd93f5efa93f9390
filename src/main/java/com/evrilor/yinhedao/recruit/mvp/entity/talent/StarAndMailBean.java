/*
 * Pairs a star count, kept as a String rather than a number, with an email string; callers that
 * parse the count must handle null or non-numeric text.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.talent;

public class StarAndMailBean {

    /**
     * 星级数量
     */
    private String starCount;

    /**
     * 邮箱
     */
    private String email;


    public String getStarCount() {
        return starCount;
    }

    public void setStarCount(String starCount) {
        this.starCount = starCount;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
