/*
 * Holds one evaluation item for a person: the item's int key and display name, counts of comments
 * and of graders, a running grade total and a submit status, all read and written through plain
 * accessors with no checks.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.io.Serializable;

/**
 * Serializable so that items can travel inside PersonalEvaluationSave, which is also Serializable
 * and keeps a list of these; every field stays at null or zero until its setter runs.
 */
public class PersonalEvaluationItemBean implements Serializable {

    /**
     * [个人评价关联id]  评价ID
     */
    private String evaluationId;

    /**
     * [招聘个人id]  个人ID
     */
    private String personalId;

    /**
     * [评价item key]  评价项key
     */
    private int evaluateKey;

    /**
     * [评价item value]  评价项名称
     */
    private String evaluateValue;

    /**
     * [评论总数]  评价数量
     */
    private int evaluateSum;

    /**
     * [评分人数]   评价的人数
     */
    private int gradeNumber;

    /**
     * [评分总数]  评分总数量
     */
    private double gradeSum;

    /**
     * 提交状态
     */
    private int submitStatus;

    public String getEvaluationId() {
        return evaluationId;
    }

    public void setEvaluationId(String evaluationId) {
        this.evaluationId = evaluationId;
    }

    public String getPersonalId() {
        return personalId;
    }

    public void setPersonalId(String personalId) {
        this.personalId = personalId;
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

    /**
     * The grade total is a double while the grader count is an int, and nothing here divides one
     * by the other, so any average, e.g. 9.0 over 2 graders giving 4.5, is left to the caller,
     * which must handle a count of 0 itself.
     */
    public double getGradeSum() {
        return gradeSum;
    }

    public void setGradeSum(double gradeSum) {
        this.gradeSum = gradeSum;
    }

    /**
     * The submit status is a bare int with no range check; any value stored is returned unchanged.
     */
    public int getSubmitStatus() {
        return submitStatus;
    }

    public void setSubmitStatus(int submitStatus) {
        this.submitStatus = submitStatus;
    }
}
