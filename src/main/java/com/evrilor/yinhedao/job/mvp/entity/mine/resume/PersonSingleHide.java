/*
 * Carries a token plus twenty-one int flags, one per personal-profile item such as head, name,
 * birthday, mobile, mail and hobby, so the hide setting of each item can be set and sent on its
 * own. Every flag is a primitive int with a getter and a setter that only read or store it. An
 * unset flag reads 0, like every sample in the class comment, and no setter limits values to 0 or
 * 1. The field names match the class comment keys one to one, so rename both together.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

public class PersonSingleHide {
    /**
     * token : String
     * personalHeadIsHide : 0
     * personalNameIsHide : 0
     * personalSexIsHide : 0
     * personalBirthdayIsHide : 0
     * nationalityIsHide : 0
     * nationIsHide : 0
     * personalRegisteredIsHide : 0
     * personalHabitationIsHide : 0
     * personalProfessionIsHide : 0
     * personalFirstworktimeIsHide : 0
     * personalMobileIsHide : 0
     * personalMailIsHide : 0
     * personalMarrystatusIsHide : 0
     * personalIschildIsHide : 0
     * personalHealthyIsHide : 0
     * personalPoliticalIsHide : 0
     * personalConstellationIsHide : 0
     * personalBloodtypeIsHide : 0
     * personalHobbyIsHide : 0
     * personalAbilityIsHide : 0
     * personalReligionIsHide : 0
     */

    private String token;
    /**
     * The flags are independent fields; changing one never changes another, so a caller updating
     * several items must call each setter.
     */
    private int personalHeadIsHide;
    private int personalNameIsHide;
    private int personalSexIsHide;
    private int personalBirthdayIsHide;
    /**
     * nationalityIsHide and nationIsHide are two distinct flags, not aliases of one another, and
     * must be set separately.
     */
    private int nationalityIsHide;
    private int nationIsHide;
    private int personalRegisteredIsHide;
    private int personalHabitationIsHide;
    private int personalProfessionIsHide;
    /**
     * Inner words such as Firstworktime, Marrystatus and Ischild are written in lowercase, and
     * each accessor copies that spelling exactly, for example getPersonalIschildIsHide.
     */
    private int personalFirstworktimeIsHide;
    private int personalMobileIsHide;
    private int personalMailIsHide;
    private int personalMarrystatusIsHide;
    private int personalIschildIsHide;
    private int personalHealthyIsHide;
    private int personalPoliticalIsHide;
    private int personalConstellationIsHide;
    private int personalBloodtypeIsHide;
    private int personalHobbyIsHide;
    private int personalAbilityIsHide;
    private int personalReligionIsHide;

    /**
     * token is the only String field and the only value that is not a flag; it stays null until
     * set.
     */
    public String getToken() {
        return token;
    }

    /**
     * Replaces the token only; every flag keeps its current value.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public int getPersonalHeadIsHide() {
        return personalHeadIsHide;
    }

    /**
     * Stores the value as given; like every setter here it accepts any int, so 2 or -1 are kept
     * unchanged.
     */
    public void setPersonalHeadIsHide(int personalHeadIsHide) {
        this.personalHeadIsHide = personalHeadIsHide;
    }

    public int getPersonalNameIsHide() {
        return personalNameIsHide;
    }

    public void setPersonalNameIsHide(int personalNameIsHide) {
        this.personalNameIsHide = personalNameIsHide;
    }

    public int getPersonalSexIsHide() {
        return personalSexIsHide;
    }

    public void setPersonalSexIsHide(int personalSexIsHide) {
        this.personalSexIsHide = personalSexIsHide;
    }

    public int getPersonalBirthdayIsHide() {
        return personalBirthdayIsHide;
    }

    public void setPersonalBirthdayIsHide(int personalBirthdayIsHide) {
        this.personalBirthdayIsHide = personalBirthdayIsHide;
    }

    public int getNationalityIsHide() {
        return nationalityIsHide;
    }

    /**
     * Refers only to nationalityIsHide; the separate nation flag has its own setter below.
     */
    public void setNationalityIsHide(int nationalityIsHide) {
        this.nationalityIsHide = nationalityIsHide;
    }

    public int getNationIsHide() {
        return nationIsHide;
    }

    public void setNationIsHide(int nationIsHide) {
        this.nationIsHide = nationIsHide;
    }

    public int getPersonalRegisteredIsHide() {
        return personalRegisteredIsHide;
    }

    public void setPersonalRegisteredIsHide(int personalRegisteredIsHide) {
        this.personalRegisteredIsHide = personalRegisteredIsHide;
    }

    public int getPersonalHabitationIsHide() {
        return personalHabitationIsHide;
    }

    public void setPersonalHabitationIsHide(int personalHabitationIsHide) {
        this.personalHabitationIsHide = personalHabitationIsHide;
    }

    public int getPersonalProfessionIsHide() {
        return personalProfessionIsHide;
    }

    public void setPersonalProfessionIsHide(int personalProfessionIsHide) {
        this.personalProfessionIsHide = personalProfessionIsHide;
    }

    public int getPersonalFirstworktimeIsHide() {
        return personalFirstworktimeIsHide;
    }

    public void setPersonalFirstworktimeIsHide(int personalFirstworktimeIsHide) {
        this.personalFirstworktimeIsHide = personalFirstworktimeIsHide;
    }

    /**
     * The mobile and mail flags are separate, so hiding one contact item leaves the other's value
     * as it was.
     */
    public int getPersonalMobileIsHide() {
        return personalMobileIsHide;
    }

    public void setPersonalMobileIsHide(int personalMobileIsHide) {
        this.personalMobileIsHide = personalMobileIsHide;
    }

    public int getPersonalMailIsHide() {
        return personalMailIsHide;
    }

    public void setPersonalMailIsHide(int personalMailIsHide) {
        this.personalMailIsHide = personalMailIsHide;
    }

    public int getPersonalMarrystatusIsHide() {
        return personalMarrystatusIsHide;
    }

    public void setPersonalMarrystatusIsHide(int personalMarrystatusIsHide) {
        this.personalMarrystatusIsHide = personalMarrystatusIsHide;
    }

    public int getPersonalIschildIsHide() {
        return personalIschildIsHide;
    }

    public void setPersonalIschildIsHide(int personalIschildIsHide) {
        this.personalIschildIsHide = personalIschildIsHide;
    }

    /**
     * Reads 0 when never set, which matches the sample value in the class comment.
     */
    public int getPersonalHealthyIsHide() {
        return personalHealthyIsHide;
    }

    public void setPersonalHealthyIsHide(int personalHealthyIsHide) {
        this.personalHealthyIsHide = personalHealthyIsHide;
    }

    public int getPersonalPoliticalIsHide() {
        return personalPoliticalIsHide;
    }

    public void setPersonalPoliticalIsHide(int personalPoliticalIsHide) {
        this.personalPoliticalIsHide = personalPoliticalIsHide;
    }

    public int getPersonalConstellationIsHide() {
        return personalConstellationIsHide;
    }

    public void setPersonalConstellationIsHide(int personalConstellationIsHide) {
        this.personalConstellationIsHide = personalConstellationIsHide;
    }

    public int getPersonalBloodtypeIsHide() {
        return personalBloodtypeIsHide;
    }

    public void setPersonalBloodtypeIsHide(int personalBloodtypeIsHide) {
        this.personalBloodtypeIsHide = personalBloodtypeIsHide;
    }

    public int getPersonalHobbyIsHide() {
        return personalHobbyIsHide;
    }

    /**
     * The hobby, ability and religion flags follow the same int pattern, each defaulting to 0.
     */
    public void setPersonalHobbyIsHide(int personalHobbyIsHide) {
        this.personalHobbyIsHide = personalHobbyIsHide;
    }

    public int getPersonalAbilityIsHide() {
        return personalAbilityIsHide;
    }

    public void setPersonalAbilityIsHide(int personalAbilityIsHide) {
        this.personalAbilityIsHide = personalAbilityIsHide;
    }

    /**
     * The last of the twenty-one flag getters; all of them return the stored int directly with no
     * mapping.
     */
    public int getPersonalReligionIsHide() {
        return personalReligionIsHide;
    }

    /**
     * Only stores the flag; nothing in this class sends or persists it, so callers pass the bean
     * on themselves.
     */
    public void setPersonalReligionIsHide(int personalReligionIsHide) {
        this.personalReligionIsHide = personalReligionIsHide;
    }
}
