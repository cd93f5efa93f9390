/*
 * Holds one candidate's profile summary: identity and avatar, education and current employer,
 * career preferences, an expected monthly salary range, work years and a preformatted time string.
 * Every field is a plain property behind a getter and setter, with no validation and no derived
 * values, so an unset int reads as 0 and an unset String as null.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.talent;

public class TalentBean {

    /**
     * 账号id
     */
    private int accountId;

    /**
     * 姓名
     */
    private String personalName;

    /**
     * 性别
     */
    private int personalSex;

    /**
     * 头像
     */
    private String personalHead;

    /**
     * 年龄
     */
    private int age;

    /**
     *  学历
     */
    private String education;

    /**
     *  学校
     */
    private String educationSchool;

    /**
     *  专业
     */
    private String majorName;

    /**
     *  工作公司
     */
    private String workCompanyName;

    /**
     * [相关岗位职能名称]
     */
    private String positionName;

    /**
     * [职业信息工作地点]
     */
    private String careerWorkplace;

    /**
     * [相关行业名称]
     */
    private String careerIndustry;

    /**
     * [职业名称]
     */
    private String careerName;

    /**
     * [期望月薪下限]
     */
    private int startSalary;

    /**
     * [期望月薪上限]
     */
    private int endSalary;

    /**
     * 工作年限
     */
    private int workYear;

    /**
     * 时间字符串
     */
    private String timeStr;




    /**
     * An unset account id reads as 0, which callers cannot tell apart from a stored 0.
     */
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

    /**
     * Sex is an int code; this class gives its values no meaning, so callers map them.
     */
    public int getPersonalSex() {
        return personalSex;
    }

    public void setPersonalSex(int personalSex) {
        this.personalSex = personalSex;
    }

    public String getPersonalHead() {
        return personalHead;
    }

    public void setPersonalHead(String personalHead) {
        this.personalHead = personalHead;
    }

    /**
     * Age is stored as given with no range check, and defaults to 0 when never set.
     */
    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getEducationSchool() {
        return educationSchool;
    }

    public void setEducationSchool(String educationSchool) {
        this.educationSchool = educationSchool;
    }

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public String getWorkCompanyName() {
        return workCompanyName;
    }

    public void setWorkCompanyName(String workCompanyName) {
        this.workCompanyName = workCompanyName;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getCareerWorkplace() {
        return careerWorkplace;
    }

    public void setCareerWorkplace(String careerWorkplace) {
        this.careerWorkplace = careerWorkplace;
    }

    public String getCareerIndustry() {
        return careerIndustry;
    }

    public void setCareerIndustry(String careerIndustry) {
        this.careerIndustry = careerIndustry;
    }

    public String getCareerName() {
        return careerName;
    }

    public void setCareerName(String careerName) {
        this.careerName = careerName;
    }

    /**
     * The lower and upper salary bounds are set separately and never compared, e.g.
     * setStartSalary(8000) then setEndSalary(5000) keeps both as given, so code that formats a
     * range should not assume start is at most end.
     */
    public int getStartSalary() {
        return startSalary;
    }

    public void setStartSalary(int startSalary) {
        this.startSalary = startSalary;
    }

    public int getEndSalary() {
        return endSalary;
    }

    public void setEndSalary(int endSalary) {
        this.endSalary = endSalary;
    }

    /**
     * Work years is a whole-number int, so any fraction must be dropped or rounded before it is
     * set.
     */
    public int getWorkYear() {
        return workYear;
    }

    public void setWorkYear(int workYear) {
        this.workYear = workYear;
    }

    /**
     * The time is kept as ready-made text; nothing here parses or formats it, so its layout is
     * whatever the setter received.
     */
    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

}
