/*
 * Request to save the recruiter's own profile: name, avatar, sex and position.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.io.Serializable;

/**
 * 保存招聘者个人信息（字段名与 RecruitMessageInfo 相同）
 */
public class PersonInfoParam implements Serializable {
    private String token;//验证token
    private String name;//姓名
    private String head;//头像
    /**
     * Boxed Integer so sex can be left null, matching RecruitMessageInfo, where an unfilled sex is
     * null. Copying between the two therefore needs no unboxing and cannot throw on null.
     */
    private Integer sex;//性别
    private String position;//职位

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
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

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
