/*
 * Mutable holder for one account's profile values, with a plain getter and setter per field and no
 * checks or derived values. The numeric fields are primitive int, so a fresh instance reads 0 for
 * each of them, and an unset count cannot be told apart from a real zero. The String fields start
 * as null instead. The personal name, head, sex, address and position fields have the same names
 * and types as the fields in DynamicPersonInfoBean.
 */
package com.evrilor.yinhedao.job.mvp.entity.dynamic;

public class DynamicHomePageBean {

    private int accountId;
    private String personalName;
    private String personalHead;
    private int personalSex;
    private String personalAddress;
    private String personalPositionName;
    private int personalLikes;
    private int personalAttentions;
    private int personalFans;
    /**
     * This flag is an int, not a boolean, so any value can be stored here, not only 0 or 1.
     * Callers decide how to read it.
     */
    private int isAttention;
    private int dynamicCount;

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public String getPersonalName() {
        return personalName;
    }

    public void setPersonalName(String personalName) {
        this.personalName = personalName;
    }

    public String getPersonalHead() {
        return personalHead;
    }

    public void setPersonalHead(String personalHead) {
        this.personalHead = personalHead;
    }

    public int getPersonalSex() {
        return personalSex;
    }

    public void setPersonalSex(int personalSex) {
        this.personalSex = personalSex;
    }

    public String getPersonalAddress() {
        return personalAddress;
    }

    public void setPersonalAddress(String personalAddress) {
        this.personalAddress = personalAddress;
    }

    public String getPersonalPositionName() {
        return personalPositionName;
    }

    public void setPersonalPositionName(String personalPositionName) {
        this.personalPositionName = personalPositionName;
    }

    public int getPersonalLikes() {
        return personalLikes;
    }

    public void setPersonalLikes(int personalLikes) {
        this.personalLikes = personalLikes;
    }

    public int getPersonalAttentions() {
        return personalAttentions;
    }

    public void setPersonalAttentions(int personalAttentions) {
        this.personalAttentions = personalAttentions;
    }

    public int getPersonalFans() {
        return personalFans;
    }

    public void setPersonalFans(int personalFans) {
        this.personalFans = personalFans;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    /**
     * This value is set on its own, and nothing here keeps it in step with a count of items held
     * elsewhere.
     */
    public int getDynamicCount() {
        return dynamicCount;
    }

    public void setDynamicCount(int dynamicCount) {
        this.dynamicCount = dynamicCount;
    }
}
