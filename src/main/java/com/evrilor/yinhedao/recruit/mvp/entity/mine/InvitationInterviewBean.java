/*
 * Carries one interview invitation: the interview, the invitee, the job, the time in two forms,
 * how the interview came about, three notification flags, a remark and a contact id. Plain getters
 * and setters only, with no validation.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

public class InvitationInterviewBean {

    private String interviewId;//面试id
    private int personalId;//邀请面试人id
    private String jobId;//职位id
    /**
     * The display time and the raw time below are independent Strings. The accessors for
     * interviewTime come last in the class.
     */
    private String interviewTimeStr;//面试时间
    private String interviewTime;//面试时间戳
    private String interviewJob;//面试职位
    /**
     * Reads 0 when unset, which is none of the listed ways.
     */
    private int interviewWay;//面试方式：1、询问；2、用户发起，3招聘方发起
    /**
     * These three flags are ints, not booleans, and each is stored as given. Any value other than
     * 0 or 1 passes through unchanged.
     */
    private int ifInformation;//是否发送信息：0不发1发
    private int ifMail;//是否发送邮件：0不发1发
    private int ifNote;//是否发送短信：0不发1发
    /**
     * The accessors follow this spelling, getMeramk and setMeramk. A rename has to change the
     * field and both methods together.
     */
    private String meramk;//备注
    /**
     * A boxed Long, so it is null when unset, unlike the primitive personalId.
     */
    private Long linkmanId;//联系人id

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

    public String getInterviewTimeStr() {
        return interviewTimeStr;
    }

    public void setInterviewTimeStr(String interviewTimeStr) {
        this.interviewTimeStr = interviewTimeStr;
    }

    public String getInterviewJob() {
        return interviewJob;
    }

    public void setInterviewJob(String interviewJob) {
        this.interviewJob = interviewJob;
    }

    public int getInterviewWay() {
        return interviewWay;
    }

    public void setInterviewWay(int interviewWay) {
        this.interviewWay = interviewWay;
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

    public Long getLinkmanId() {
        return linkmanId;
    }

    public void setLinkmanId(Long linkmanId) {
        this.linkmanId = linkmanId;
    }

    public String getInterviewTime() {
        return interviewTime;
    }

    public void setInterviewTime(String interviewTime) {
        this.interviewTime = interviewTime;
    }
}
