/*
 * LitePal row caching a chat peer's profile: name, avatar, type, contact id, blacklist flag,
 * company, position, sex, work years and degress. Each field becomes a column by reflection, so a
 * renamed field changes the schema.
 */
package com.evrilor.yinhedao.common.dateBase;

import org.litepal.crud.LitePalSupport;

/**
 * 聊天对方的资料，userName 存大写
 */
public class UserNameTable extends LitePalSupport {
    private String userName;
    private String name;
    private String head;
    private String type;
    private String contactId;
    /**
     * An int rather than a boolean; new objects start at 0.
     */
    private int isBlack;
    private String companyName;
    private String position;
    private String sex;
    private String workYears;
    private String degress;

    public String getUserName() {
        return userName;
    }

    /**
     * The value is stored exactly as given. Because userName is kept upper case, callers must
     * upper-case it before saving and before querying by it.
     */
    public void setUserName(String userName) {
        this.userName = userName;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public int getIsBlack() {
        return isBlack;
    }

    public void setIsBlack(int isBlack) {
        this.isBlack = isBlack;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getWorkYears() {
        return workYears;
    }

    public void setWorkYears(String workYears) {
        this.workYears = workYears;
    }

    public String getDegress() {
        return degress;
    }

    public void setDegress(String degress) {
        this.degress = degress;
    }
}
