/*
 * Wraps one work-company name string, set by the constructor and changeable through the setter;
 * the package-private field is also readable from same-package code.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

public class WorkCompanyNameEvent {

    String workCompanyName;

    public WorkCompanyNameEvent(String workCompanyName) {
        this.workCompanyName = workCompanyName;
    }

    public String getWorkCompanyName() {
        return workCompanyName;
    }

    public void setWorkCompanyName(String workCompanyName) {
        this.workCompanyName = workCompanyName;
    }
}
