/*
 * One member of the recruiter's team, as listed: identity, avatar, sex, position, company, and
 * whether the entry is the signed-in user.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.io.Serializable;

/**
 * 团队成员
 */
public class MemberInfoBean implements Serializable {
    /**
     * A String id, whereas PersonBlackBean.ListBean keeps its accountId as an int.
     */
    private String contactId;//联系人id
    private String name;//姓名
    private String head;//头像
    /**
     * A primitive int, so a missing value reads as 0. This class does not define what the values
     * mean.
     */
    private int sex;//性别
    private String position;//职位
    private String company;//公司
    /**
     * Only 1 marks the current user. The default 0, or any other value, means another member.
     */
    private int isMe;//是否本人：1是

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public int getIsMe() {
        return isMe;
    }

    public void setIsMe(int isMe) {
        this.isMe = isMe;
    }
}
