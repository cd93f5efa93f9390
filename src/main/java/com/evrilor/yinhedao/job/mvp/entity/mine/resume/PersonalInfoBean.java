/*
 * Holds one person's résumé personal details as plain mutable fields, each read and written
 * through a matching getter and setter that stores or returns the value unchanged with no checks.
 * It extends PersonSingleHide, so instances also carry whatever that parent declares. Sex and two
 * hide values are ints, and every other value, including dates, phone and mail, is a String, so
 * parsing and formatting are left to callers. No field declared here has an initialiser, so
 * Strings start as null and ints as 0 until a setter runs.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

public class PersonalInfoBean extends PersonSingleHide {

    /**
     * Identifier of the record; SavePersonalInfo has no matching field, so copying between the two
     * classes drops it.
     */
    private String personalId;
    private String personalName;
    private String personalHead;
    /**
     * Kept as an int here but as a String in SavePersonalInfo, so copying needs a conversion:
     * String.valueOf(1) gives "1", and Integer.parseInt("1") gives 1 back; parseInt throws on null
     * or non-numeric text.
     */
    private int personalSex;
    /**
     * Stored as free text; no date format is enforced, so whatever string a caller supplies is
     * returned as is.
     */
    private String personalBirthday;
    private String nationality;
    private String nation;
    private String personalRegistered;
    private String personalHabitation;
    private String personalProfession;
    /**
     * Also plain text, with no parsing or range check.
     */
    private String personalFirstworktime;
    private String personalMobile;
    private String personalMail;
    /**
     * This int and personalHide below both default to 0; the class neither reads nor combines
     * them, so their meaning rests with callers.
     */
    private int personalBaseHide;
    private String personalMarrystatus;
    private String personalIschild;
    private String personalHealthy;
    private String personalPolitical;
    private String personalConstellation;
    private String personalBloodtype;
    private String personalHobby;
    private String personalAbility;
    private String personalReligion;
    private int personalHide;
    /**
     * Hide settings kept as a raw string; nothing here parses it or keeps it consistent with the
     * two int hide values, so a caller changing one must update the others itself.
     */
    private String personalHideJson;

    public String getPersonalId() {
        return personalId;
    }

    /**
     * Like every setter here, accepts null and overwrites the previous value with no validation.
     */
    public void setPersonalId(String personalId) {
        this.personalId = personalId;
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

    public int getPersonalBaseHide() {
        return personalBaseHide;
    }

    public void setPersonalBaseHide(int personalBaseHide) {
        this.personalBaseHide = personalBaseHide;
    }

    public String getPersonalMarrystatus() {
        return personalMarrystatus;
    }

    public void setPersonalMarrystatus(String personalMarrystatus) {
        this.personalMarrystatus = personalMarrystatus;
    }

    public int getPersonalHide() {
        return personalHide;
    }

    public void setPersonalHide(int personalHide) {
        this.personalHide = personalHide;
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

    /**
     * Returns the raw text; a null result means it was never set or was set to null.
     */
    public String getPersonalHideJson() {
        return personalHideJson;
    }

    public void setPersonalHideJson(String personalHideJson) {
        this.personalHideJson = personalHideJson;
    }
}
