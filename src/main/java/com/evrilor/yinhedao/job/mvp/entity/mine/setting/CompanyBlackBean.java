/*
 * Response shape for one page of blocked companies: an outer list of company entries, each with
 * profile texts, a job count and a nested list of job names. The nested static classes are
 * Serializable too, so the whole page can be serialized as one object. All strings arrive
 * preformatted and are not parsed here.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.setting;

import java.io.Serializable;
import java.util.List;

/**
 * One page of blacklisted companies.
 */
public class CompanyBlackBean implements Serializable {
    /**
     * Stays null if the response omits it, so callers must tell a missing list apart from an empty
     * page.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One blocked company; its companyId is the value a SetCompanyBlackState body carries to
     * change that block.
     */
    public static class ListBean implements Serializable {
        private String companyId; // 公司id
        private String companyName; // 公司名称
        private String companyLogo; // 公司logo
        private String companyNature; // 公司性质
        private String companyScale; // 公司规模
        private String belongToIndustry; // 所属行业
        /**
         * Stored apart from job, so nothing here keeps the two in step; the count may differ from
         * job.size().
         */
        private int jobCount; // 职位数
        private List<JobBean> job; // 职位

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
    }

    /**
     * Wraps a single name so the list matches an array of objects in the response rather than an
     * array of strings.
     */
    public static class JobBean implements Serializable {
        private String jobName; // 职位名称

        public String getJobName() {
            return jobName;
        }

        public void setJobName(String jobName) {
            this.jobName = jobName;
        }
    }
}
