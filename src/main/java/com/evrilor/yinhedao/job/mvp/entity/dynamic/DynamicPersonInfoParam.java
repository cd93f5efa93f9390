/*
 * Carries the fields of a profile save: name, head, sex, address, position name and token, all
 * Strings except personalSex.
 */
package com.evrilor.yinhedao.job.mvp.entity.dynamic;

/**
 * Function:保存动态个人资料
 */
public class DynamicPersonInfoParam {
    /**
     * personalName, personalHead, personalAddress and personalPositionName share their names with
     * the fields of DynamicFansAttentionBean.ListBean, but no code here copies values between the
     * two classes.
     */
    private String personalName;
    private String personalHead;
    /**
     * A primitive int, so a body built without setPersonalSex still carries 0 rather than an
     * absent value; this class does not define what each number means.
     */
    private int personalSex;
    private String personalAddress;
    private String personalPositionName;
    private String token;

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

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
