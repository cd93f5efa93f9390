/*
 * The account that posted a job: account id, name, avatar, sex and position.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.io.Serializable;

/**
 * 职位发布人
 */
public class PublisherBean implements Serializable {
    private String accountId;//账号id
    private String name;//姓名
    private String head;//头像
    /**
     * A primitive int, unlike the boxed Integer in RecruitMessageInfo and PersonInfoParam. Here a
     * missing sex reads as 0, not null, so copying from those types must handle null before
     * unboxing.
     */
    private int sex;//性别
    private String position;//职位

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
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
}
