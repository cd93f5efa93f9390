/*
 * Gathers one interview invitation into a bean with plain getters and setters. It holds ids tying
 * the invitation to a job, an account, a person and a delivery, the interview's time, way and
 * note, and the address contact with its status. Status and mode fields are bare ints with no
 * range check, so unset ints read 0 and unset strings read null. Accessors appear in a different
 * order from the fields, which has no effect on behaviour.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.delivered;

public class InviteInterviewParticularBean {
    /**
     * An int rather than a boolean; no allowed values are defined here, and 0 is what an unset
     * entry returns.
     */
    private int isEvaluation; //是否可以评价
    /**
     * Stores whatever code it is given; this class attaches no meaning to particular values.
     */
    private int deliveryStatus; //状态
    private String interviewId; //面试邀约id
    private String jobId;
    /**
     * accountId and personalId are ints, unlike the string ids, so a missing value shows as 0, not
     * null.
     */
    private int accountId;
    private int personalId;
    /**
     * A bare int code; no values are defined or checked in this class.
     */
    private int interviewWay; //面试方式
    /**
     * Kept as a string; nothing here parses it or applies a time zone.
     */
    private String interviewTime; //面试时间
    /**
     * The accessors follow this exact spelling, getMeramk and setMeramk, so anything that binds by
     * property name must use meramk.
     */
    private String meramk; //面试备注
    private String linkmanId; //地址联系人id
    private String linkmanSite; //面试地址
    /**
     * The default 0 is outside the listed states 1 to 3, so an unset status matches none of them.
     */
    private int linkmanStatus;// 联系人状态 1申请中 2同意 3拒绝
    private String linkmanName; //联系人姓名
    private String linkmanPhone; //联系人电话
    private String deliveryJobId; //投递id
    private String jobName ; //工作名称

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

    public String getInterviewId() {
        return interviewId;
    }

    public void setInterviewId(String interviewId) {
        this.interviewId = interviewId;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public int getPersonalId() {
        return personalId;
    }

    public void setPersonalId(int personalId) {
        this.personalId = personalId;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public int getInterviewWay() {
        return interviewWay;
    }

    public void setInterviewWay(int interviewWay) {
        this.interviewWay = interviewWay;
    }

    public String getInterviewTime() {
        return interviewTime;
    }

    public void setInterviewTime(String interviewTime) {
        this.interviewTime = interviewTime;
    }

    public String getMeramk() {
        return meramk;
    }

    public void setMeramk(String meramk) {
        this.meramk = meramk;
    }

    public String getLinkmanId() {
        return linkmanId;
    }

    public void setLinkmanId(String linkmanId) {
        this.linkmanId = linkmanId;
    }

    public String getLinkmanName() {
        return linkmanName;
    }

    public void setLinkmanName(String linkmanName) {
        this.linkmanName = linkmanName;
    }

    public String getLinkmanPhone() {
        return linkmanPhone;
    }

    public void setLinkmanPhone(String linkmanPhone) {
        this.linkmanPhone = linkmanPhone;
    }

    public String getLinkmanSite() {
        return linkmanSite;
    }

    public void setLinkmanSite(String linkmanSite) {
        this.linkmanSite = linkmanSite;
    }

    public int getIsEvaluation() {
        return isEvaluation;
    }

    public void setIsEvaluation(int isEvaluation) {
        this.isEvaluation = isEvaluation;
    }

    public int getLinkmanStatus() {
        return linkmanStatus;
    }

    public void setLinkmanStatus(int linkmanStatus) {
        this.linkmanStatus = linkmanStatus;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }
}
