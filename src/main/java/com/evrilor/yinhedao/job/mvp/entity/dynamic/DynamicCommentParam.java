/*
 * Request to post one comment on a feed item, holding the target dynamicId, the comment text and
 * the login token, all Strings stored as set.
 */
package com.evrilor.yinhedao.job.mvp.entity.dynamic;

/**
 * Function:评论动态
 */
public class DynamicCommentParam {
    private String dynamicId;
    private String comment;
    private String token;

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
