/*
 * One preset job benefit: its id and display name.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.io.Serializable;

/**
 * 职位预设福利
 */
public class PositionWelfareBean implements Serializable {
    /**
     * Empty for local default items, so for those entries only the name tells them apart.
     */
    private String jobPreinstallId;//预设福利id，本地默认项为空
    private String jobPreinstallName;//福利名称

    public String getJobPreinstallId() {
        return jobPreinstallId;
    }

    public void setJobPreinstallId(String jobPreinstallId) {
        this.jobPreinstallId = jobPreinstallId;
    }

    public String getJobPreinstallName() {
        return jobPreinstallName;
    }

    public void setJobPreinstallName(String jobPreinstallName) {
        this.jobPreinstallName = jobPreinstallName;
    }
}
