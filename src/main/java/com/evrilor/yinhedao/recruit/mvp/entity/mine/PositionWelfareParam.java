/*
 * Request to save a new preset benefit name under one company.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.io.Serializable;

/**
 * 保存职位预设福利
 */
public class PositionWelfareParam implements Serializable {
    private String token;//验证token
    /**
     * A String, the same type RecruitMessageInfo.companyId uses, so the cached recruiter's company
     * id can be passed straight in.
     */
    private String companyId;//公司id
    /**
     * Only the name is sent; no id is carried here, and ids appear only on PositionWelfareBean.
     */
    private String jobPreinstallName;//福利名称

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getJobPreinstallName() {
        return jobPreinstallName;
    }

    public void setJobPreinstallName(String jobPreinstallName) {
        this.jobPreinstallName = jobPreinstallName;
    }
}
