/*
 * Request carrying one comment id and the login token. Both are plain Strings, null until set,
 * with no checks in the accessors.
 */
package com.evrilor.yinhedao.job.mvp.entity.dynamic;

/**
 * Function:按评论 id 操作（删除评论）
 */
public class CommentIdParam {
    private String commentId;
    private String token;

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
