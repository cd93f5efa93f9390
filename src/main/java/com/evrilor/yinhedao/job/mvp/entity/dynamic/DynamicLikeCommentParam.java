/*
 * Carries the comment id, the like flag and the token for a comment like request; all three are
 * Strings, so the flag is held as text rather than as a boolean or int, and the class is not
 * Serializable.
 */
package com.evrilor.yinhedao.job.mvp.entity.dynamic;

/**
 * Function:点赞/取消点赞评论，isLike "1" 点赞 "0" 取消
 */
public class DynamicLikeCommentParam {
    private String commentId;
    private String isLike;
    private String token;

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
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
