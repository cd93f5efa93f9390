/*
 * Carries one interview invitation. The same shape is used to create it, edit it or look it up.
 * The setters check nothing, so callers must validate before building the request.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.io.Serializable;

/**
 * 邀请面试（新建、修改、查询）
 */
public class InvitationInterviewParam implements Serializable {
    private String token;//验证token
    /**
     * Stays null until a caller sets it. For a brand-new invitation, simply leave it unset.
     */
    private String interviewId;//面试id
    /**
     * An int, unlike the String jobId and interviewId, so a caller holding the seeker id as a
     * String must parse it first.
     */
    private int personalId;//邀请面试人id
    private String jobId;//职位id
    private String interviewJob;//面试职位
    private String interviewTimeStr;//面试时间
    /**
     * A raw int code; this class attaches no meaning to its values.
     */
    private int interviewWay;//面试方式
    /**
     * Boxed Long so that "no contact chosen" can be null, which a primitive could not express.
     * LinkManBean keeps its id as a primitive long, which autoboxes when passed here.
     */
    private Long linkmanId;//联系人id，未选时为null
    /**
     * This flag and the two below are primitive ints, so each defaults to 0 (don't send). A
     * freshly built param requests no notifications unless a flag is set to 1.
     */
    private int ifInformation;//是否发送信息：0不发1发
    private int ifMail;//是否发送邮件：0不发1发
    private int ifNote;//是否发送短信：0不发1发
    /**
     * Spelled meramk, and the getter and setter follow that spelling. Renaming any of them changes
     * the bean property name.
     */
    private String meramk;//备注
    private String uuId;//会话id

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getInterviewId() {
        return interviewId;
    }

    public void setInterviewId(String interviewId) {
        this.interviewId = interviewId;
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

    public String getInterviewJob() {
        return interviewJob;
    }

    public void setInterviewJob(String interviewJob) {
        this.interviewJob = interviewJob;
    }

    public String getInterviewTimeStr() {
        return interviewTimeStr;
    }

    public void setInterviewTimeStr(String interviewTimeStr) {
        this.interviewTimeStr = interviewTimeStr;
    }

    public int getInterviewWay() {
        return interviewWay;
    }

    public void setInterviewWay(int interviewWay) {
        this.interviewWay = interviewWay;
    }

    public Long getLinkmanId() {
        return linkmanId;
    }

    public void setLinkmanId(Long linkmanId) {
        this.linkmanId = linkmanId;
    }

    public int getIfInformation() {
        return ifInformation;
    }

    public void setIfInformation(int ifInformation) {
        this.ifInformation = ifInformation;
    }

    public int getIfMail() {
        return ifMail;
    }

    public void setIfMail(int ifMail) {
        this.ifMail = ifMail;
    }

    public int getIfNote() {
        return ifNote;
    }

    public void setIfNote(int ifNote) {
        this.ifNote = ifNote;
    }

    public String getMeramk() {
        return meramk;
    }

    public void setMeramk(String meramk) {
        this.meramk = meramk;
    }

    public String getUuId() {
        return uuId;
    }

    public void setUuId(String uuId) {
        this.uuId = uuId;
    }
}
