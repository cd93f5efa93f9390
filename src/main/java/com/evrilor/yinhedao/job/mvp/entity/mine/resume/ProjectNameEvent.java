/*
 * Immutable carrier: the project name is fixed in the constructor and read through the single
 * getter.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

/**
 * Carries the entered project name back to AddProjectExperienceActivity.
 */
public class ProjectNameEvent {
    private String projectName;

    public ProjectNameEvent(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectName() {
        return projectName;
    }
}
