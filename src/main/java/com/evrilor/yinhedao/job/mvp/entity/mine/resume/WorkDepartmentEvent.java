/*
 * Wraps one work-department string set at construction and replaceable later; the field is
 * package-private, so same-package code can bypass the getter.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

public class WorkDepartmentEvent {

    String workDepartment;

    public WorkDepartmentEvent(String workDepartment) {
        this.workDepartment = workDepartment;
    }

    public String getWorkDepartment() {
        return workDepartment;
    }

    public void setWorkDepartment(String workDepartment) {
        this.workDepartment = workDepartment;
    }
}
