/*
 * Mutable holder of five personal profile values, with plain getters and setters and no checks.
 * The fields have the same names and types as the matching fields of DynamicHomePageBean. The
 * String fields read null until they are set.
 */
package com.evrilor.yinhedao.job.mvp.entity.dynamic;

public class DynamicPersonInfoBean {

    private String personalName;
    private String personalHead;
    /**
     * This field is a primitive int, so it reads 0 on a fresh instance. If that value is passed to
     * SexType.parse, 0 gives UNLIMITED, so an unset value cannot be told apart from that code.
     */
    private int personalSex;
    private String personalAddress;
    private String personalPositionName;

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
}
