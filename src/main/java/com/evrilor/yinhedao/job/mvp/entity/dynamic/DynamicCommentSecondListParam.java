/*
 * Request for the replies under one comment, holding the comment id, a start time, a page size and
 * the login token, all Strings.
 */
package com.evrilor.yinhedao.job.mvp.entity.dynamic;

/**
 * Function:评论回复列表参数，startTime 为上一页最后一条的时间
 */
public class DynamicCommentSecondListParam {
    private String commentId;
    /**
     * startTime is passed back exactly as received, with no parsing here. size is text too, for
     * example "10".
     */
    private String startTime;
    private String size;
    private String token;

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
