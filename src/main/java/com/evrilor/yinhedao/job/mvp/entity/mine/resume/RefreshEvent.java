/*
 * Immutable: the tag is set once in the constructor and has no setter, so it cannot change while
 * the event is delivered to subscribers.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

/**
 * Posted by an editing screen (resume sections, company info) after a change; tag is that
 * screen's TAG, so InterviewResumeFragment reloads only that section. Not the same class as
 * common.RefreshEvent.
 */
public class RefreshEvent {
    private String tag;

    public RefreshEvent(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
