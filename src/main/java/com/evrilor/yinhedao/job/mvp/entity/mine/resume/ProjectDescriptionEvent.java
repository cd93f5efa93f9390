/*
 * Immutable carrier: the description text is fixed in the constructor and has no setter, so every
 * subscriber reads the same value.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

/**
 * Carries the entered project description back to AddProjectExperienceActivity.
 */
public class ProjectDescriptionEvent {
    private String projectDescription;

    public ProjectDescriptionEvent(String projectDescription) {
        this.projectDescription = projectDescription;
    }

    public String getProjectDescription() {
        return projectDescription;
    }
}
