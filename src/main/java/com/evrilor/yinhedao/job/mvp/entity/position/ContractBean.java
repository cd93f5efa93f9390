/*
 * Card data for the person who posted a job: avatar, name, sex code, title, company and
 * last-online text, all strings except the sex code.
 */
package com.evrilor.yinhedao.job.mvp.entity.position;

import java.io.Serializable;

/**
 * Function:职位发布人名片
 */
public class ContractBean implements Serializable {
    private String head;
    private String name;
    /**
     * An int code that stays 0 when omitted; the same poster fields also appear inline in
     * JobDetailBean.
     */
    private int sex;
    private String position;
    private String companyName;
    private String onlineTimeStr;

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getOnlineTimeStr() {
        return onlineTimeStr;
    }

    public void setOnlineTimeStr(String onlineTimeStr) {
        this.onlineTimeStr = onlineTimeStr;
    }
}
