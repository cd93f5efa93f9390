/*
 * Same shape as DynamicLikeCommentParam but keyed by dynamicId; every field is a String that stays
 * null until its setter runs, and the class does not implement Serializable.
 */
package com.evrilor.yinhedao.job.mvp.entity.dynamic;

/**
 * Function:点赞/取消点赞动态，isLike "1" 点赞 "0" 取消
 */
public class DynamicLikeParam {
    private String dynamicId;
    private String isLike;
    private String token;

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public String getIsLike() {
        return isLike;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
