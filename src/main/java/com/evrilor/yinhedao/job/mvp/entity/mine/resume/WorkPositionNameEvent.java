/*
 * Wraps one work-position name string, set by the constructor and replaceable by the setter;
 * same-package code can also read the package-private field directly.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

public class WorkPositionNameEvent {

    String workPositionName;

    public WorkPositionNameEvent(String workPositionName) {
        this.workPositionName = workPositionName;
    }

    public String getWorkPositionName() {
        return workPositionName;
    }

    public void setWorkPositionName(String workPositionName) {
        this.workPositionName = workPositionName;
    }
}
