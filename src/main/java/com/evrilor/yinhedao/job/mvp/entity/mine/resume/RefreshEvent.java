package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

/**
 * Posted by a resume editor when it closes; tag is that screen's TAG, so
 * InterviewResumeFragment reloads only that section. Not the same class as common.RefreshEvent.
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
