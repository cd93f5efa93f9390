/*
 * Holds one message: a person's head and personalName, the comment text and title, the dynamicId
 * it points to, and two time fields. It is Serializable, so the whole message can pass through
 * Java serialization, and every field stays null until set.
 */
package com.evrilor.yinhedao.job.mvp.entity.dynamic;

import java.io.Serializable;

/**
 * Function:动态消息（点赞、评论、回复）
 */
public class DynamicMsgBean implements Serializable {
    private String dynamicId;
    private String head;
    private String personalName;
    private String comment;
    private String title;
    /**
     * timeStr and createTime are separate Strings with no link kept between them here; setting one
     * never updates the other.
     */
    private String timeStr;
    private String createTime; // 分页游标

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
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

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
