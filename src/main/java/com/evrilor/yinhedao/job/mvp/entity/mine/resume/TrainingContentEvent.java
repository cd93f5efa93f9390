/*
 * Carries one training-content string set in the constructor; null is accepted, and the field is
 * package-private so same-package code can reach it directly.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

public class TrainingContentEvent {

    String trainingContent;

    public TrainingContentEvent(String trainingContent) {
        this.trainingContent = trainingContent;
    }

    public String getTrainingContent() {
        return trainingContent;
    }

    public void setTrainingContent(String trainingContent) {
        this.trainingContent = trainingContent;
    }
}
