/*
 * Holds one feed item for both list and detail views, post or comment alike. It carries ids,
 * author profile text, job summary fields, time strings, and int flags and counters, all behind
 * plain accessors.
 */
package com.evrilor.yinhedao.job.mvp.entity.dynamic;

import java.io.Serializable;

/**
 * Function:动态（列表项与详情），type 4 为评论
 */
public class DynamicBean implements Serializable {
    /**
     * dynamicId and commentId are both Strings, and nothing here enforces which one is set for a
     * given type.
     */
    private String dynamicId;
    private String commentId;
    /**
     * accountId is an int, unlike the String ids beside it, so when unset it reads 0 and cannot be
     * told apart from an explicit 0.
     */
    private int accountId;
    /**
     * type and dynamicType are separate ints with no link between them in this class. Both read 0
     * until set.
     */
    private int type;
    private int dynamicType;
    private String title;
    private String content;
    private String comment;
    private String toComment;
    /**
     * createTime and timeStr are both Strings, and nothing here converts one into the other, so
     * each must be set from its own value.
     */
    private String createTime;
    private String timeStr;
    private String head;
    private String personalName;
    private String personalAddress;
    private String position;
    /**
     * jobName, workYears, degree and salary are kept as text. salary is therefore not a number
     * here and cannot be compared numerically without parsing.
     */
    private String jobName;
    private String workYears;
    private String degree;
    private String salary;
    /**
     * isAttention, isLike, isMe and isTop are int flags, not booleans. Each reads 0 until set, so
     * a missing value looks the same as an explicit 0.
     */
    private int isAttention;
    private int isLike;
    private int isMe;
    private int isTop;
    /**
     * likeCount and commentsCount are never changed by this class. After a local like the caller
     * sets the new count itself, for example setLikeCount(getLikeCount() + 1).
     */
    private int likeCount;
    private int commentsCount;

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDynamicType() {
        return dynamicType;
    }

    public void setDynamicType(int dynamicType) {
        this.dynamicType = dynamicType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getToComment() {
        return toComment;
    }

    public void setToComment(String toComment) {
        this.toComment = toComment;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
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

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getWorkYears() {
        return workYears;
    }

    public void setWorkYears(String workYears) {
        this.workYears = workYears;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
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

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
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
}
