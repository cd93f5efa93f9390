/*
 * Wraps one training-company name string, given at construction and replaceable by the setter; the
 * package-private field lets same-package code read it without the getter.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

public class TrainingCompanyNameEvent {

    String trainingCompany;

    public TrainingCompanyNameEvent(String trainingCompany) {
        this.trainingCompany = trainingCompany;
    }

    public String getTrainingCompany() {
        return trainingCompany;
    }

    public void setTrainingCompany(String trainingCompany) {
        this.trainingCompany = trainingCompany;
    }
}
