/*
 * Immutable event: the id is fixed in the constructor and only a getter is offered, so subscribers
 * cannot change it.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.delivered;

/**
 * Posted after an evaluation is saved, with the id of the one evaluated.
 */
public class EvaluationEvent {
    private String companyId;

    public EvaluationEvent(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyId() {
        return companyId;
    }
}
