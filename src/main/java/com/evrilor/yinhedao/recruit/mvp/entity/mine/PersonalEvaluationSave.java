/*
 * Bundles one evaluation submission: a token, the person, delivered-job and interview ids, an
 * overall grade and the list of per-item PersonalEvaluationItemBean entries, so it can be sent or
 * serialized as a single object.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.io.Serializable;
import java.util.List;

public class PersonalEvaluationSave implements Serializable {

    /**
     * 验证token
     */
    private String token;

    /**
     * 个人id
     */
    private String personalId;

    /**
     * 投递人招聘职位信息id
     */
    private String deliveryJobId;

    /**
     * 评分
     */
    private Double grade;

    /**
     * 面试id
     */
    private String interviewId;

    /**
     * 评价集合
     */
    private List<PersonalEvaluationItemBean> getPersonageEvaluationMongoList;
    
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPersonalId() {
        return personalId;
    }

    public void setPersonalId(String personalId) {
        this.personalId = personalId;
    }

    public String getDeliveryJobId() {
        return deliveryJobId;
    }

    public void setDeliveryJobId(String deliveryJobId) {
        this.deliveryJobId = deliveryJobId;
    }

    /**
     * The grade is a boxed Double, so this returns null until setGrade runs, and callers that
     * unbox it must check for null first.
     */
    public Double getGrade() {
        return grade;
    }

    /**
     * Takes a primitive double that is autoboxed into the field, so once a grade is set it cannot
     * be put back to null through this setter.
     */
    public void setGrade(double grade) {
        this.grade = grade;
    }

    public String getInterviewId() {
        return interviewId;
    }

    public void setInterviewId(String interviewId) {
        this.interviewId = interviewId;
    }

    /**
     * Returns the same list reference that was stored, not a copy, so changes made by the caller
     * show up in this object, and it is null until the setter runs.
     */
    public List<PersonalEvaluationItemBean> getGetPersonageEvaluationMongoList() {
        return getPersonageEvaluationMongoList;
    }

    public void setGetPersonageEvaluationMongoList(List<PersonalEvaluationItemBean> getPersonageEvaluationMongoList) {
        this.getPersonageEvaluationMongoList = getPersonageEvaluationMongoList;
    }

}
