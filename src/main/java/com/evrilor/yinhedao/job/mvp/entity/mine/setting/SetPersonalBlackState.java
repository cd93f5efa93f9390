/*
 * Request body that hides the résumé from one company or shows it again. companyId names the
 * company, and the string state picks the direction, so both actions share one body.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.setting;

import java.io.Serializable;

/**
 * 不让公司看我的简历/取消: state "1" on, "0" off.
 */
public class SetPersonalBlackState implements Serializable {
    private String token; // 验证token
    private String companyId; // 公司id
    private String state;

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

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
