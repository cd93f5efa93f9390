/*
 * Wraps a list of interview entries, each tying one job seeker's account, name and avatar to a
 * job, an interview time and a delivery status. The nested class is static, so entries exist
 * without an outer instance. Both the outer and the nested type are Serializable, so both can go
 * through Java serialization.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.io.Serializable;
import java.util.List;

/**
 * 招聘方的待面试或已面试列表（按 InterviewAwaitOrFinishParam 的状态和日期）
 */
public class InterviewAwaitOrFinishBean implements Serializable {
    /**
     * The list stays null until set, so callers check for null as well as for empty.
     */
    private List<InterviewBean> list;//面试安排

    public List<InterviewBean> getList() {
        return list;
    }

    public void setList(List<InterviewBean> list) {
        this.list = list;
    }

    /**
     * 一条面试安排
     */
    public static class InterviewBean implements Serializable {
        private String interviewId;//面试id
        private String jobId;//职位id
        private String jobName;//职位名称
        /**
         * accountId is an int here, while AccountAndJobIdParam carries an account id as a String,
         * so values must be converted between them.
         */
        private int accountId;//求职者账号id
        private String personalName;//姓名
        private String personalHead;//头像
        /**
         * The time is text in the pattern yyyy-MM-dd HH:mm, so it must be parsed before time
         * arithmetic; string order matches time order only while that pattern holds.
         */
        private String interviewTime;//面试时间 yyyy-MM-dd HH:mm
        private int deliveryStatus;//投递状态

        public String getInterviewId() {
            return interviewId;
        }

        public void setInterviewId(String interviewId) {
            this.interviewId = interviewId;
        }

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

        public String getInterviewTime() {
            return interviewTime;
        }

        public void setInterviewTime(String interviewTime) {
            this.interviewTime = interviewTime;
        }

        public int getDeliveryStatus() {
            return deliveryStatus;
        }

        public void setDeliveryStatus(int deliveryStatus) {
            this.deliveryStatus = deliveryStatus;
        }
    }
}
