/*
 * Holds two rates, for resume handling and for replies, as Strings rather than numbers, so they
 * are kept as text exactly as set and must be parsed before any arithmetic.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.io.Serializable;

/**
 * 公司简要信息
 */
public class CompanyBriefnessInfoBean implements Serializable {
    private String treatmentRate;//简历处理率
    private String responseRate;//回复率

    public String getTreatmentRate() {
        return treatmentRate;
    }

    public void setTreatmentRate(String treatmentRate) {
        this.treatmentRate = treatmentRate;
    }

    public String getResponseRate() {
        return responseRate;
    }

    public void setResponseRate(String responseRate) {
        this.responseRate = responseRate;
    }
}
