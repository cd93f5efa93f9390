/*
 * Holds only a token and a companyId, both Strings that stay null until set; its companyId shares
 * its name with the field of CompanyEvaluationSave, but no code here copies one into the other.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.delivered;

import java.io.Serializable;

/**
 * Body of the company evaluation item list and of the company header call.
 */
public class CompanyEvaluationGet implements Serializable {
    private String token; // 验证token
    private String companyId; // 企业id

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
}
