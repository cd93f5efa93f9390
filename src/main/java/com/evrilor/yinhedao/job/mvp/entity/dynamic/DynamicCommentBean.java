/*
 * Holds one top-level comment and its replies as a plain serializable data bean with no logic:
 * each field is only stored and read back through accessors. Java serialization also writes the
 * nested replies, which works because DynamicCommentSecondBean is Serializable, as long as the
 * List given to setList is a serializable implementation. setList keeps the reference it is given,
 * and getList returns that same reference, so changes made through either side show in the bean.
 */
package com.evrilor.yinhedao.job.mvp.entity.dynamic;

import java.io.Serializable;
import java.util.List;

/**
 * Function:动态的一级评论，list 为其回复
 */
public class DynamicCommentBean implements Serializable {
    private String commentId;
    private String comment;
    private String head;
    private String personalName;
    private String personalAddress;
    private String position;
    private String timeStr;
    /**
     * Plain int flags; nothing here limits them to 0 and 1 or checks their values.
     */
    private int isLike;
    private int isMe;
    private int likeCount;
    /**
     * Kept apart from list: nothing here ties commentsCount to list.size(), so the count can
     * differ from the number of replies held.
     */
    private int commentsCount;
    /**
     * Null until setList is called, because the field has no initializer; callers iterating it
     * need a null check.
     */
    private List<DynamicCommentSecondBean> list;
    /**
     * Readable through getCreateTime, but this class declares no setter for it.
     */
    private String createTime; // 分页游标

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

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getPersonalName() {
        return personalName;
    }

    public void setPersonalName(String personalName) {
        this.personalName = personalName;
    }

    public String getPersonalAddress() {
        return personalAddress;
    }

    public void setPersonalAddress(String personalAddress) {
        this.personalAddress = personalAddress;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getIsMe() {
        return isMe;
    }

    public void setIsMe(int isMe) {
        this.isMe = isMe;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    public List<DynamicCommentSecondBean> getList() {
        return list;
    }

    public void setList(List<DynamicCommentSecondBean> list) {
        this.list = list;
    }

    public String getCreateTime() {
        return createTime;
    }
}
