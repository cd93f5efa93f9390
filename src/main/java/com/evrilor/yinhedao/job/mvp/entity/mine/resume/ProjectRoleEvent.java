/*
 * Wraps one project-role string, set by the constructor and replaceable through the setter; the
 * field is package-private, so same-package code can also read it directly.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

public class ProjectRoleEvent {

    String projectRole;

    public ProjectRoleEvent(String projectRole) {
        this.projectRole = projectRole;
    }

    public String getProjectRole() {
        return projectRole;
    }

    public void setProjectRole(String projectRole) {
        this.projectRole = projectRole;
    }
}
