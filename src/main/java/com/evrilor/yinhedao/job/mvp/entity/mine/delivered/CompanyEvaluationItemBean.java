/*
 * Describes one evaluation keyword for a company together with three aggregate numbers, as a
 * Serializable bean with plain accessors. No serialVersionUID is declared, so Java serialization
 * computes one from the class structure, and adding or removing a field changes it, which makes
 * instances serialized earlier fail to deserialize.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.delivered;

import java.io.Serializable;

public class CompanyEvaluationItemBean implements Serializable {
    private String evaluationId;  // 评价项id
    private String companyId; // 企业id
    /**
     * evaluateKey is a numeric id and evaluateValue its text; they are set separately, so nothing
     * keeps the two matched.
     */
    private int evaluateKey; // 评价关键字id
    private String evaluateValue; // 评价项关键字名称
    /**
     * The two counts are ints while gradeSum is a double; no average or ratio is computed here.
     */
    private int evaluateSum;
    private int gradeNumber;
    private double gradeSum;
    public String getEvaluationId() {
        return evaluationId;
    }
    public void setEvaluationId(String evaluationId) {
        this.evaluationId = evaluationId;
    }
    public String getCompanyId() {
        return companyId;
    }
    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
    public int getEvaluateKey() {
        return evaluateKey;
    }
    public void setEvaluateKey(int evaluateKey) {
        this.evaluateKey = evaluateKey;
    }
    public String getEvaluateValue() {
        return evaluateValue;
    }
    public void setEvaluateValue(String evaluateValue) {
        this.evaluateValue = evaluateValue;
    }
    public int getEvaluateSum() {
        return evaluateSum;
    }
    public void setEvaluateSum(int evaluateSum) {
        this.evaluateSum = evaluateSum;
    }
    public int getGradeNumber() {
        return gradeNumber;
    }
    public void setGradeNumber(int gradeNumber) {
        this.gradeNumber = gradeNumber;
    }
    public double getGradeSum() {
        return gradeSum;
    }
    public void setGradeSum(double gradeSum) {
        this.gradeSum = gradeSum;
    }



}
