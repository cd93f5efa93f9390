/*
 * Holds a token together with a person's personal details, every value as a String, read and
 * written through plain getters and setters that store values unchanged. Compared with
 * PersonalInfoBean it has no id and no hide values, and sex is text rather than an int, so filling
 * one from the other needs per-field copying plus a conversion for sex. All fields start as null.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

public class SavePersonalInfo {

    /**
     * Kept in the same object as the details, so one instance carries everything; the class never
     * checks that it is present or non-empty.
     */
    private String token;
    private String personalName;
    private String personalHead;
    /**
     * A String here while PersonalInfoBean uses an int; an int 2 copied with String.valueOf
     * becomes "2", and a value never set here stays null rather than defaulting to 0.
     */
    private String personalSex;
    /**
     * Free text; no date format is checked, so the caller decides the layout.
     */
    private String personalBirthday;
    private String nationality;
    private String nation;
    private String personalRegistered;
    private String personalHabitation;
    private String personalProfession;
    /**
     * Also free text with no date parsing.
     */
    private String  personalFirstworktime;
    /**
     * Mobile and mail below are stored without any format check; an empty or malformed value
     * passes through unchanged.
     */
    private String personalMobile;
    private String personalMail;
    /**
     * This and the following personal attributes are free text with no allowed set of values
     * enforced here.
     */
    private String personalMarrystatus;
    private String personalIschild;
    private String personalHealthy;
    private String personalPolitical;
    private String personalConstellation;
    private String personalBloodtype;
    private String personalHobby;
    private String personalAbility;
    private String personalReligion;

    /**
     * Returns null until setToken has run.
     */
    public String getToken() {
        return token;
    }

    /**
     * Like every setter in this class, overwrites with whatever is given, null included.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public String getPersonalName() {
        return personalName;
    }

    /**
     * No trimming or length check; the name is stored exactly as passed.
     */
    public void setPersonalName(String personalName) {
        this.personalName = personalName;
    }

    public String getPersonalHead() {
        return personalHead;
    }

    public void setPersonalHead(String personalHead) {
        this.personalHead = personalHead;
    }

    public String getPersonalSex() {
        return personalSex;
    }

    /**
     * Takes text, so a caller holding the int from PersonalInfoBean must convert it first.
     */
    public void setPersonalSex(String personalSex) {
        this.personalSex = personalSex;
    }

    public String getPersonalBirthday() {
        return personalBirthday;
    }

    public void setPersonalBirthday(String personalBirthday) {
        this.personalBirthday = personalBirthday;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getPersonalRegistered() {
        return personalRegistered;
    }

    public void setPersonalRegistered(String personalRegistered) {
        this.personalRegistered = personalRegistered;
    }

    public String getPersonalHabitation() {
        return personalHabitation;
    }

    public void setPersonalHabitation(String personalHabitation) {
        this.personalHabitation = personalHabitation;
    }

    public String getPersonalProfession() {
        return personalProfession;
    }

    public void setPersonalProfession(String personalProfession) {
        this.personalProfession = personalProfession;
    }

    public String getPersonalFirstworktime() {
        return personalFirstworktime;
    }

    public void setPersonalFirstworktime(String personalFirstworktime) {
        this.personalFirstworktime = personalFirstworktime;
    }

    public String getPersonalMobile() {
        return personalMobile;
    }

    public void setPersonalMobile(String personalMobile) {
        this.personalMobile = personalMobile;
    }

    public String getPersonalMail() {
        return personalMail;
    }

    public void setPersonalMail(String personalMail) {
        this.personalMail = personalMail;
    }

    public String getPersonalMarrystatus() {
        return personalMarrystatus;
    }

    public void setPersonalMarrystatus(String personalMarrystatus) {
        this.personalMarrystatus = personalMarrystatus;
    }

    public String getPersonalIschild() {
        return personalIschild;
    }

    public void setPersonalIschild(String personalIschild) {
        this.personalIschild = personalIschild;
    }

    public String getPersonalHealthy() {
        return personalHealthy;
    }

    public void setPersonalHealthy(String personalHealthy) {
        this.personalHealthy = personalHealthy;
    }

    public String getPersonalPolitical() {
        return personalPolitical;
    }

    public void setPersonalPolitical(String personalPolitical) {
        this.personalPolitical = personalPolitical;
    }

    public String getPersonalConstellation() {
        return personalConstellation;
    }

    public void setPersonalConstellation(String personalConstellation) {
        this.personalConstellation = personalConstellation;
    }

    public String getPersonalBloodtype() {
        return personalBloodtype;
    }

    public void setPersonalBloodtype(String personalBloodtype) {
        this.personalBloodtype = personalBloodtype;
    }

    public String getPersonalHobby() {
        return personalHobby;
    }

    public void setPersonalHobby(String personalHobby) {
        this.personalHobby = personalHobby;
    }

    public String getPersonalAbility() {
        return personalAbility;
    }

    public void setPersonalAbility(String personalAbility) {
        this.personalAbility = personalAbility;
    }

    public String getPersonalReligion() {
        return personalReligion;
    }

    public void setPersonalReligion(String personalReligion) {
        this.personalReligion = personalReligion;
    }
}
