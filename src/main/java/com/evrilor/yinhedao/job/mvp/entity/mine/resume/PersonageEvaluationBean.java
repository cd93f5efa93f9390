/*
 * Holds one evaluation entry: a string id, an int personal id, an int key with its text value, an
 * int evaluate sum, an int grade number, a double grade sum and an int submit status. Getters and
 * setters read and replace fields directly, with no arithmetic between them.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

public class PersonageEvaluationBean {
    /**
     * evaluationId : String
     * personalId : 1
     * evaluateKey : 1
     * evaluateValue : 活泼
     * evaluateSum : 10
     * gradeNumber : 8
     * gradeSum : 8.0
     * submitStatus : 0
     */

    private String evaluationId;
    private int personalId;
    /**
     * evaluateKey and evaluateValue are set separately, as in the sample pair 1 and 活泼, so nothing
     * keeps a key and its text matched.
     */
    private int evaluateKey;
    private String evaluateValue;
    private int evaluateSum;
    private int gradeNumber;
    /**
     * gradeSum is the only double, so it can hold fractional totals like the sample 8.0; no method
     * here relates it to gradeNumber, so a caller dividing by gradeNumber must handle its unset
     * value 0.
     */
    private double gradeSum;
    private int submitStatus;

    public String getEvaluationId() {
        return evaluationId;
    }

    public void setEvaluationId(String evaluationId) {
        this.evaluationId = evaluationId;
    }

    public int getPersonalId() {
        return personalId;
    }

    public void setPersonalId(int personalId) {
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

    public double getGradeSum() {
        return gradeSum;
    }

    public void setGradeSum(double gradeSum) {
        this.gradeSum = gradeSum;
    }

    public int getSubmitStatus() {
        return submitStatus;
    }

    public void setSubmitStatus(int submitStatus) {
        this.submitStatus = submitStatus;
    }
}
