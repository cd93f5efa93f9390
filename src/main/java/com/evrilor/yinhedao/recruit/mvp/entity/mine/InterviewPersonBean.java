/*
 * Holds the summary of one person in an interview list: account, name, photo, sex, work start,
 * birthday, education, and the desired job with its salary range. There are only getters and
 * setters, and no logic.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

public class InterviewPersonBean {

    private int accountId;//账号id
    private String personalName;//姓名
    private String personalHead;//头像
    /**
     * An Integer while the other numbers are ints, so this field alone can be null. Unboxing a
     * null into an int, for example when passing it where an int is expected, throws
     * NullPointerException.
     */
    private Integer personalSex;//性别
    /**
     * Work-start time and birthday are held as ints rather than date strings. This class fixes no
     * unit or format for them, and both read 0 when unset.
     */
    private int personalFirstworktime;//参加工作时间
    private int personalBirthday;//生日
    /**
     * The education code and its text are independent fields. Set both so they stay consistent.
     */
    private int education;//学历
    private String educationStr;//学历
    private String careerName;//职位名称
    private String careerIndustry;//职位行业
    /**
     * The start and end salaries are not checked against each other. Both read 0 when unset.
     */
    private int careerStartSalary;//职位最低薪资
    private int careerEndSalary;//职位最高薪资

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

    public Integer getPersonalSex() {
        return personalSex;
    }

    public void setPersonalSex(Integer personalSex) {
        this.personalSex = personalSex;
    }

    public int getPersonalFirstworktime() {
        return personalFirstworktime;
    }

    public void setPersonalFirstworktime(int personalFirstworktime) {
        this.personalFirstworktime = personalFirstworktime;
    }

    public int getPersonalBirthday() {
        return personalBirthday;
    }

    public void setPersonalBirthday(int personalBirthday) {
        this.personalBirthday = personalBirthday;
    }

    public int getEducation() {
        return education;
    }

    public void setEducation(int education) {
        this.education = education;
    }

    public String getEducationStr() {
        return educationStr;
    }

    public void setEducationStr(String educationStr) {
        this.educationStr = educationStr;
    }

    public String getCareerName() {
        return careerName;
    }

    public void setCareerName(String careerName) {
        this.careerName = careerName;
    }

    public String getCareerIndustry() {
        return careerIndustry;
    }

    public void setCareerIndustry(String careerIndustry) {
        this.careerIndustry = careerIndustry;
    }

    public int getCareerStartSalary() {
        return careerStartSalary;
    }

    public void setCareerStartSalary(int careerStartSalary) {
        this.careerStartSalary = careerStartSalary;
    }

    public int getCareerEndSalary() {
        return careerEndSalary;
    }

    public void setCareerEndSalary(int careerEndSalary) {
        this.careerEndSalary = careerEndSalary;
    }
}
