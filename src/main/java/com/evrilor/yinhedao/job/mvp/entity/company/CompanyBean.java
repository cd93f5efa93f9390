/*
 * Represents one company in a list: identity and descriptive Strings, an int job count, and a list
 * of JobBean entries that each hold only a job name.
 */
package com.evrilor.yinhedao.job.mvp.entity.company;

import java.io.Serializable;
import java.util.List;

/**
 * Function:公司列表项
 */
public class CompanyBean implements Serializable {
    private String companyId;
    private String companyName;
    private String companyLogo;
    private String companyNature;
    private String companyScale;
    private String belongToIndustry;
    /**
     * jobCount is set on its own and is not computed from job, so it can differ from job.size().
     * It reads 0 until set.
     */
    private int jobCount;
    /**
     * The list is held and returned as the same reference with no copy, and it is null until set.
     * Because the bean is Serializable, the list and its JobBean elements are serialized with it,
     * which is why JobBean also implements Serializable.
     */
    private List<JobBean> job;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public String getCompanyNature() {
        return companyNature;
    }

    public void setCompanyNature(String companyNature) {
        this.companyNature = companyNature;
    }

    public String getCompanyScale() {
        return companyScale;
    }

    public void setCompanyScale(String companyScale) {
        this.companyScale = companyScale;
    }

    public String getBelongToIndustry() {
        return belongToIndustry;
    }

    public void setBelongToIndustry(String belongToIndustry) {
        this.belongToIndustry = belongToIndustry;
    }

    public int getJobCount() {
        return jobCount;
    }

    public void setJobCount(int jobCount) {
        this.jobCount = jobCount;
    }

    public List<JobBean> getJob() {
        return job;
    }

    public void setJob(List<JobBean> job) {
        this.job = job;
    }

    /**
     * 公司在招职位
     */
    public static class JobBean implements Serializable {
        /**
         * The only field of a job entry. It is null until set.
         */
        private String jobName;

        public String getJobName() {
            return jobName;
        }

        public void setJobName(String jobName) {
            this.jobName = jobName;
        }
    }
}
