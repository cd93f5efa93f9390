/*
 * Event object that carries a message type and a recipient id, with up to three optional payloads
 * attached through setters after construction. It has no behaviour of its own beyond getters and
 * setters.
 */
package com.evrilor.yinhedao.common.IM;

import com.evrilor.yinhedao.job.mvp.entity.mine.delivered.InviteInterviewParticularBean;
import com.evrilor.yinhedao.job.mvp.entity.resume.ResumeDetail;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.GetJobManagementListBean;

public class SendMsgEvent {

    private String type;
    private String toHxId;
    /**
     * The payload fields are independent of each other and of type. Setting one never clears
     * another, so an instance reused for a different type keeps any payload set earlier.
     */
    private ResumeDetail resumeDetail;
    private GetJobManagementListBean getJobManagementListBean;
    private InviteInterviewParticularBean inviteInterviewParticularBean;

    /**
     * Only type and recipient are required. Each payload stays null until its setter is called, so
     * its getter returns null by default.
     */
    public SendMsgEvent(String type, String toHxId) {
        this.type = type;
        this.toHxId = toHxId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getToHxId() {
        return toHxId;
    }

    public void setToHxId(String toHxId) {
        this.toHxId = toHxId;
    }

    public ResumeDetail getResumeDetail() {
        return resumeDetail;
    }

    public void setResumeDetail(ResumeDetail resumeDetail) {
        this.resumeDetail = resumeDetail;
    }

    public GetJobManagementListBean getGetJobManagementListBean() {
        return getJobManagementListBean;
    }

    public void setGetJobManagementListBean(GetJobManagementListBean getJobManagementListBean) {
        this.getJobManagementListBean = getJobManagementListBean;
    }

    public InviteInterviewParticularBean getInviteInterviewParticularBean() {
        return inviteInterviewParticularBean;
    }

    public void setInviteInterviewParticularBean(InviteInterviewParticularBean inviteInterviewParticularBean) {
        this.inviteInterviewParticularBean = inviteInterviewParticularBean;
    }
}
