/*
 * Request body naming one applicant by accountId and one job by jobId, with the session token and
 * a remark. It has only get/set pairs and no checks, so any field never set keeps Java's default
 * of null.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.io.Serializable;

/**
 * 按账号和职位操作投递人（不合适、恢复、查看简历）
 */
public class AccountAndJobIdParam implements Serializable {
    private String token;//验证token
    private String accountId;//账号id
    private String jobId;//职位id
    private String remark;//备注

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
