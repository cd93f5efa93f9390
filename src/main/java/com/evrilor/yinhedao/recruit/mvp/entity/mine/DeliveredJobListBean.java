/*
 * Holds one job that has received applications as a job id and name pair; both are Strings read
 * and written through plain getters and setters.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.io.Serializable;

/**
 * 收到投递的职位
 */
public class DeliveredJobListBean implements Serializable {
    private String jobId;//职位id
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
