/*
 * Body of a reply: the commentId it answers, the reply text in comment, and the token, all Strings
 * that stay null until set; the class is not Serializable.
 */
package com.evrilor.yinhedao.job.mvp.entity.dynamic;

/**
 * Function:回复评论
 */
public class ReplyCommentParam {
    private String commentId;
    private String comment;
    private String token;

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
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
