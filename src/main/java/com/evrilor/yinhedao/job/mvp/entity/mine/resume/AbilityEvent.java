/*
 * Immutable carrier: the text is fixed at construction and read through the single getter.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

/**
 * Posted by AbilityActivity with the entered ability text.
 */
public class AbilityEvent {
    private String ability;

    public AbilityEvent(String ability) {
        this.ability = ability;
    }

    public String getAbility() {
        return ability;
    }
}
