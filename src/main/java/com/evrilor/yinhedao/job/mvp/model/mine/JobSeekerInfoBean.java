/*
 * A flat, serializable summary of a job seeker: account id, name, head, sex, age, education, work
 * years and a career status. It mirrors part of ResumeDetail.ResumePersonalInfoBean, but stores
 * sex as a primitive int. A missing sex therefore reads 0 here, where the resume block would give
 * null, so code moving values between the two must handle that null.
 */
package com.evrilor.yinhedao.job.mvp.model.mine;

import java.io.Serializable;

/**
 * Function:求职者个人信息
 */
public class JobSeekerInfoBean implements Serializable {
    private int accountId;
    private String personalName;
    private String head;
    private int sex;
    private String age;
    private String education;
    private String workYears;
    /**
     * careerStatus is a primitive int that reads 0 when never set. Its values are not defined in
     * this class.
     */
    private int careerStatus;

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

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getWorkYears() {
        return workYears;
    }

    public void setWorkYears(String workYears) {
        this.workYears = workYears;
    }

    public int getCareerStatus() {
        return careerStatus;
    }

    public void setCareerStatus(int careerStatus) {
        this.careerStatus = careerStatus;
    }
}
