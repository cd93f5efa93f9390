/*
 * Holds one delivery record. It covers the person's profile (name, head, sex, age, birthday,
 * education, school, major), the job delivered to with its status, look flag and times, an
 * interview id, optional career fields, and a nested list of brief work entries. Every accessor
 * reads or writes its field directly. No field is derived from another and nothing keeps paired
 * fields in step, so whoever fills the bean must set each one.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.util.List;

public class DeliveredPersonBean {
    private String educationSchool;
    private String majorName;
    private String personalBirthday;
    private String personalFirstworktime;
    /**
     * loginTime and loginTimeStr are stored separately, as are deliverTime and deliverTimeStr
     * below. Setting one never updates the other, so a raw value and its text form can disagree.
     */
    private String loginTime;
    private String loginTimeStr;
    private String deliverTime;
    private String deliverTimeStr;
    private String jobName;
    private String jobId;
    /**
     * age is stored as given and is not computed from personalBirthday. An absent value reads 0,
     * as do education, isLook, deliveryStatus, accountId, personalSex and workSize.
     */
    private int age;
    /**
     * education is an int code, and its text is kept separately in educationStr. The two are set
     * independently.
     */
    private int education;
    private String educationStr;
    private int isLook;
    private String deliveryJobId;
    /**
     * deliveryStatus is a primitive int, so it reads 0 when unset and can never be null, unlike
     * the Integer in DeliveryStatusBean.
     */
    private int deliveryStatus;
    private int accountId;
    private String personalHead;
    private String personalName;
    private int personalSex;
    private String interviewId;
    /**
     * The career fields are typed Object, so any value can be stored in them. Readers must check
     * the runtime type before casting.
     */
    private Object careerEndSalary;
    private Object careerIndustry;
    private Object careerName;
    private Object careerStartSalary;
    private Object careerWorkplace;
    /**
     * workSize is a separate count and is not derived from workBriefInfoList.size(), so the two
     * can differ. Check both before using one to index the other.
     */
    private int workSize;
    /**
     * This list is null until set, so readers must handle null as well as an empty list.
     */
    private List<WorkBriefInfoListBean> workBriefInfoList;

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

    public String getPersonalFirstworktime() {
        return personalFirstworktime;
    }

    public void setPersonalFirstworktime(String personalFirstworktime) {
        this.personalFirstworktime = personalFirstworktime;
    }

    public int getWorkSize() {
        return workSize;
    }

    public void setWorkSize(int workSize) {
        this.workSize = workSize;
    }

    public String getPersonalBirthday() {
        return personalBirthday;
    }

    public void setPersonalBirthday(String personalBirthday) {
        this.personalBirthday = personalBirthday;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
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

    /**
     * jobId is a String while accountId is an int, so the two ids are passed and compared in
     * different forms.
     */
    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public int getIsLook() {
        return isLook;
    }

    public void setIsLook(int isLook) {
        this.isLook = isLook;
    }

    public String getDeliveryJobId() {
        return deliveryJobId;
    }

    public void setDeliveryJobId(String deliveryJobId) {
        this.deliveryJobId = deliveryJobId;
    }

    public int getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(int deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public String getDeliverTime() {
        return deliverTime;
    }

    public void setDeliverTime(String deliverTime) {
        this.deliverTime = deliverTime;
    }

    public String getDeliverTimeStr() {
        return deliverTimeStr;
    }

    public void setDeliverTimeStr(String deliverTimeStr) {
        this.deliverTimeStr = deliverTimeStr;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public String getLoginTimeStr() {
        return loginTimeStr;
    }

    public void setLoginTimeStr(String loginTimeStr) {
        this.loginTimeStr = loginTimeStr;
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

    public String getInterviewId() {
        return interviewId;
    }

    public void setInterviewId(String interviewId) {
        this.interviewId = interviewId;
    }

    public Object getCareerIndustry() {
        return careerIndustry;
    }

    public void setCareerIndustry(Object careerIndustry) {
        this.careerIndustry = careerIndustry;
    }

    public Object getCareerName() {
        return careerName;
    }

    public void setCareerName(Object careerName) {
        this.careerName = careerName;
    }

    public Object getCareerWorkplace() {
        return careerWorkplace;
    }

    public void setCareerWorkplace(Object careerWorkplace) {
        this.careerWorkplace = careerWorkplace;
    }

    public Object getCareerStartSalary() {
        return careerStartSalary;
    }

    public void setCareerStartSalary(Object careerStartSalary) {
        this.careerStartSalary = careerStartSalary;
    }

    public Object getCareerEndSalary() {
        return careerEndSalary;
    }

    public void setCareerEndSalary(Object careerEndSalary) {
        this.careerEndSalary = careerEndSalary;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this bean's state.
     * setWorkBriefInfoList likewise keeps the caller's reference.
     */
    public List<WorkBriefInfoListBean> getWorkBriefInfoList() {
        return workBriefInfoList;
    }

    public void setWorkBriefInfoList(List<WorkBriefInfoListBean> workBriefInfoList) {
        this.workBriefInfoList = workBriefInfoList;
    }

    /**
     * A static nested class, so entries can be created without an enclosing DeliveredPersonBean.
     * All its fields are Strings, so work start and end times carry no format check.
     */
    public static class WorkBriefInfoListBean {
        private String workId;
        private String workStartTime;
        private String workEndTime;
        private String workCompanyName;
        private String workPositionName;

        public String getWorkId() {
            return workId;
        }

        public void setWorkId(String workId) {
            this.workId = workId;
        }

        public String getWorkStartTime() {
            return workStartTime;
        }

        public void setWorkStartTime(String workStartTime) {
            this.workStartTime = workStartTime;
        }

        public String getWorkEndTime() {
            return workEndTime;
        }

        public void setWorkEndTime(String workEndTime) {
            this.workEndTime = workEndTime;
        }

        public String getWorkCompanyName() {
            return workCompanyName;
        }

        public void setWorkCompanyName(String workCompanyName) {
            this.workCompanyName = workCompanyName;
        }

        public String getWorkPositionName() {
            return workPositionName;
        }

        public void setWorkPositionName(String workPositionName) {
            this.workPositionName = workPositionName;
        }
    }
}
