/*
 * The job seekers this recruiter has blocked. Each entry is a nested ListBean carrying the profile
 * summary shown in the list. The outer object only wraps that list.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine.setting;

import java.io.Serializable;
import java.util.List;

/**
 * 招聘者屏蔽的求职者列表
 */
public class PersonBlackBean implements Serializable {
    /**
     * Null when no list was supplied, so check it before iterating or reading size.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static, so entries can exist and be serialized without an outer instance. It implements
     * Serializable itself because the outer class's interface does not cover list elements.
     */
    public static class ListBean implements Serializable {
        /**
         * An int here, while SetRecruitPersonBlackState takes accountId as a String, so unblocking
         * an entry needs String.valueOf(accountId).
         */
        private int accountId;//账号id
        private String personalName;//姓名
        private String head;//头像
        private int age;//年龄
        /**
         * Whole years only. This and age default to 0 when absent, which cannot be told apart from
         * a real 0.
         */
        private int workYears;//工作年限
        private String education;//学历
        private String educationSchool;//学校
        private String majorName;//专业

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

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public int getWorkYears() {
            return workYears;
        }

        public void setWorkYears(int workYears) {
            this.workYears = workYears;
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
    }
}
