/*
 * Carries one work-content string from its constructor; null is stored as given, and same-package
 * code can read the package-private field directly.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

public class WorkContentEvent {

    String workContent;

    public WorkContentEvent(String workContent) {
        this.workContent = workContent;
    }

    public String getWorkContent() {
        return workContent;
    }

    public void setWorkContent(String workContent) {
        this.workContent = workContent;
    }
}
