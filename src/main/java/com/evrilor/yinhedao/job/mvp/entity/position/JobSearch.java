/*
 * Adds a single search-text field, package-visible and with accessors, to ObjectiveRecommend.
 */
package com.evrilor.yinhedao.job.mvp.entity.position;

public class JobSearch extends ObjectiveRecommend{

    String jobSearch;

    public String getJobSearch() {
        return jobSearch;
    }

    public void setJobSearch(String jobSearch) {
        this.jobSearch = jobSearch;
    }
}
