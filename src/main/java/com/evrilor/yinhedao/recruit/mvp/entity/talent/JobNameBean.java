/*
 * One job tab on the talent screen: its id and its label.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.talent;

import java.io.Serializable;

/**
 * 人才页职位标签
 */
public class JobNameBean implements Serializable {
    /**
     * Null for the "all" tab, which lets TalentListParam.jobId be left null to mean no job filter.
     */
    private String jobId;//职位id，“全部”为null
    private String jobName;//职位名称

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }
}
