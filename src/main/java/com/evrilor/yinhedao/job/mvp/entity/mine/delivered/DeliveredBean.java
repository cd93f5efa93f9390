/*
 * Holds one delivered-jobs answer as a count and a list of ListBean rows, each row one delivery
 * with its job, pay range, company, address, times, status and evaluation flag. The outer class
 * and ListBean are both Serializable, so the whole answer, rows included, can pass through Java
 * serialization, and the rows must stay Serializable for that to work. All numbers in a row are
 * primitive ints that read 0 when unset, while every other field is a String that reads null.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.delivered;

import java.io.Serializable;
import java.util.List;

/**
 * One page of delivered jobs.
 */
public class DeliveredBean implements Serializable {
    /**
     * Set apart from list, so nothing ties it to list.size(); a count of 35 can sit beside a list
     * of 10 rows.
     */
    private int count; // 总数
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list itself, not a copy; getList returns null until this runs.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        /**
         * A row carries both ids, as AnInvitation does, and they are set independently.
         */
        private String deliveryJobId; // 投递id
        private String jobId; // 职位id
        private String jobName; // 职位名称
        /**
         * Two separate ints with no check between them, so a min of 8000 and a max of 5000 are
         * kept as set; an absent value reads 0.
         */
        private int payScopeMin; // 最低工资
        private int payScopeMax; // 最高工资
        private String companyLogo; // 公司logo
        private String companyAbbreviation; // 公司简称
        private String companyNature; // 公司性质
        private String companyScale; // 公司规模
        private String detailedSite; // 工作地址
        private String jobRefreshTimeStr; // 职位刷新时间
        /**
         * createTime and createTimeStr are two Strings set independently; setting one leaves the
         * other unchanged.
         */
        private String createTime; // 投递时间
        private String createTimeStr; // 投递时间描述
        /**
         * deliveryStatus and evaluate are primitive ints, so a row sent without them reads 0, the
         * same as one sent with 0.
         */
        private int deliveryStatus; // 投递状态
        private int evaluate; // 是否已评价 0否 1是

        public String getDeliveryJobId() {
            return deliveryJobId;
        }

        public void setDeliveryJobId(String deliveryJobId) {
            this.deliveryJobId = deliveryJobId;
        }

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

        public int getPayScopeMin() {
            return payScopeMin;
        }

        public void setPayScopeMin(int payScopeMin) {
            this.payScopeMin = payScopeMin;
        }

        public int getPayScopeMax() {
            return payScopeMax;
        }

        public void setPayScopeMax(int payScopeMax) {
            this.payScopeMax = payScopeMax;
        }

        public String getCompanyLogo() {
            return companyLogo;
        }

        public void setCompanyLogo(String companyLogo) {
            this.companyLogo = companyLogo;
        }

        public String getCompanyAbbreviation() {
            return companyAbbreviation;
        }

        public void setCompanyAbbreviation(String companyAbbreviation) {
            this.companyAbbreviation = companyAbbreviation;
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

        public String getDetailedSite() {
            return detailedSite;
        }

        public void setDetailedSite(String detailedSite) {
            this.detailedSite = detailedSite;
        }

        public String getJobRefreshTimeStr() {
            return jobRefreshTimeStr;
        }

        public void setJobRefreshTimeStr(String jobRefreshTimeStr) {
            this.jobRefreshTimeStr = jobRefreshTimeStr;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
        }

        public int getDeliveryStatus() {
            return deliveryStatus;
        }

        public void setDeliveryStatus(int deliveryStatus) {
            this.deliveryStatus = deliveryStatus;
        }

        public int getEvaluate() {
            return evaluate;
        }

        public void setEvaluate(int evaluate) {
            this.evaluate = evaluate;
        }
    }
}
