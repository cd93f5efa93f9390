/*
 * Holds token, companyId, deliveryJobId, a boxed grade and a list of CompanyEvaluationItemBean,
 * and is Serializable.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.delivered;

import java.io.Serializable;
import java.util.List;

/**
 * Body of the company evaluation save; also handed to EvaluateCompleteActivity as an
 * Intent extra. grade is boxed because that screen calls getGrade().floatValue().
 */
public class CompanyEvaluationSave implements Serializable {
    private String token; // 验证token
    private String companyId; // 企业id
    private String deliveryJobId; // 投递id
    /**
     * Stays null until setGrade runs; setGrade(4.5) stores Double 4.5, and any unboxing of the
     * value before that throws NullPointerException.
     */
    private Double grade; // 评分
    /**
     * Serializing this object also writes each CompanyEvaluationItemBean in the list, so those
     * items must be serializable; the setter stores the list by reference.
     */
    private List<CompanyEvaluationItemBean> getCompanyEvaluationMongoList; // 评价集合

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

    public String getDeliveryJobId() {
        return deliveryJobId;
    }

    public void setDeliveryJobId(String deliveryJobId) {
        this.deliveryJobId = deliveryJobId;
    }

    public Double getGrade() {
        return grade;
    }

    public void setGrade(Double grade) {
        this.grade = grade;
    }

    public List<CompanyEvaluationItemBean> getGetCompanyEvaluationMongoList() {
        return getCompanyEvaluationMongoList;
    }

    public void setGetCompanyEvaluationMongoList(List<CompanyEvaluationItemBean> getCompanyEvaluationMongoList) {
        this.getCompanyEvaluationMongoList = getCompanyEvaluationMongoList;
    }
}
