/*
 * Request that switches one job's recruiting status on or off, naming the job by jobId.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.io.Serializable;

/**
 * 修改职位招聘状态
 */
public class JobStateParam implements Serializable {
    private String token;//验证token
    private String jobId;//职位id
    /**
     * A primitive int defaulting to 0, so an unset param means "stop recruiting". Nothing keeps
     * the value to 0 or 1.
     */
    private int recruitmentStatus;// 招聘状态 =>0停止招聘 =>1正在招聘

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public int getRecruitmentStatus() {
        return recruitmentStatus;
    }

    public void setRecruitmentStatus(int recruitmentStatus) {
        this.recruitmentStatus = recruitmentStatus;
    }
}
