/*
 * Models a collection result as a top-level count next to a list of nested ListBean entries, each
 * a flat record of job and company properties with plain getters and setters. The count is stored
 * separately from the list, so the two can disagree, and the list stays null until setList is
 * called. ListBean keeps most ids as strings but accountId as an int, and it stores degree both as
 * a number and as text. No field is validated or derived anywhere in the file, so unset strings
 * read null and unset ints read 0.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.collection;

import java.util.List;

public class CollectionJobBean {
    /**
     * Kept separately from list, so getCount() and getList().size() can return different numbers,
     * for example a count of 20 with a list of 10 entries; use whichever value the data source
     * actually filled.
     */
    private int count;
    /**
     * Starts as null, and getList returns this same list object rather than a copy, so changes
     * made through the returned list show up in this bean.
     */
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

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested class, so entries can be created and filled without an enclosing
     * CollectionJobBean; each entry has no link back to the outer count.
     */
    public static class ListBean {
        private String jobCollectionId; // 收藏id
        private String jobId; // 职位id
        /**
         * Unlike the other ids, which are strings, this is an int, so a missing value reads as 0
         * rather than null.
         */
        private int accountId; // 账号id
        private String contactId; // 联系人id
        private String companyId; // 公司信息id
        private String jobName;// 职位名称
        /**
         * The two experience bounds are set separately and nothing enforces workExperienceMin <=
         * workExperienceMax; both stay 0 if never set.
         */
        private int workExperienceMin;// 最小工作经验
        private int workExperienceMax; // 最大工作经验
        /**
         * minDegree and minDegreeStr are set independently and nothing here keeps them consistent,
         * so a caller must choose which of the two to show.
         */
        private int minDegree; // 学历
        private String minDegreeStr; // 学历
        /**
         * Declared before payScopeMin, but the pair is still independent: no check keeps
         * payScopeMin <= payScopeMax, and both default to 0.
         */
        private int payScopeMax; // 最高工资
        private int payScopeMin;// 工资
        private String majorRequire;// 专业要求
        private String jobWelfare;// 职位福利
        private String workSite; // 工作地点
        private String regionName; // 行政区名称
        /**
         * Any int is stored; nothing restricts it to the listed values, and an unset entry reads
         * 0.
         */
        private int recruitmentStatus;// 招聘状态  0 是 未招聘  1是 招聘中
        /**
         * An unset entry reads 0, which matches neither listed value, so a test such as worryJob
         * == 2 does not treat it as "no".
         */
        private int worryJob; // 是否优职(1为是，2为否)
        private String companyAbbreviation;//公司简称
        private String companyNature;// 公司性质
        private String companyScale;// 公司规模
        private String financingStage;// 融资阶段
        private String companyLogo;// 公司logo
        /**
         * Kept as a separate string next to companyLogo; nothing here parses it or combines the
         * two.
         */
        private String logoTime;
        /**
         * Despite the is prefix this is an int, not a boolean, and its getter is
         * getIsHideNoMajorRequire; no meaning is given here for its values beyond the default 0.
         */
        private int  isHideNoMajorRequire;
        /**
         * Stored as a ready-made string; no time parsing or formatting happens in this class.
         */
        private String jobRefreshTimeStr;

        public String getJobCollectionId() {
            return jobCollectionId;
        }

        public void setJobCollectionId(String jobCollectionId) {
            this.jobCollectionId = jobCollectionId;
        }

        public String getJobId() {
            return jobId;
        }

        public void setJobId(String jobId) {
            this.jobId = jobId;
        }

        public int getAccountId() {
            return accountId;
        }

        public void setAccountId(int accountId) {
            this.accountId = accountId;
        }

        public String getContactId() {
            return contactId;
        }

        public void setContactId(String contactId) {
            this.contactId = contactId;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getJobName() {
            return jobName;
        }

        public void setJobName(String jobName) {
            this.jobName = jobName;
        }

        public int getWorkExperienceMin() {
            return workExperienceMin;
        }

        public void setWorkExperienceMin(int workExperienceMin) {
            this.workExperienceMin = workExperienceMin;
        }

        public int getWorkExperienceMax() {
            return workExperienceMax;
        }

        public void setWorkExperienceMax(int workExperienceMax) {
            this.workExperienceMax = workExperienceMax;
        }

        public int getMinDegree() {
            return minDegree;
        }

        public void setMinDegree(int minDegree) {
            this.minDegree = minDegree;
        }

        public String getMinDegreeStr() {
            return minDegreeStr;
        }

        public void setMinDegreeStr(String minDegreeStr) {
            this.minDegreeStr = minDegreeStr;
        }

        public int getPayScopeMax() {
            return payScopeMax;
        }

        public void setPayScopeMax(int payScopeMax) {
            this.payScopeMax = payScopeMax;
        }

        public int getPayScopeMin() {
            return payScopeMin;
        }

        public void setPayScopeMin(int payScopeMin) {
            this.payScopeMin = payScopeMin;
        }

        public String getMajorRequire() {
            return majorRequire;
        }

        public void setMajorRequire(String majorRequire) {
            this.majorRequire = majorRequire;
        }

        public String getJobWelfare() {
            return jobWelfare;
        }

        public void setJobWelfare(String jobWelfare) {
            this.jobWelfare = jobWelfare;
        }

        public String getWorkSite() {
            return workSite;
        }

        public void setWorkSite(String workSite) {
            this.workSite = workSite;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public int getRecruitmentStatus() {
            return recruitmentStatus;
        }

        public void setRecruitmentStatus(int recruitmentStatus) {
            this.recruitmentStatus = recruitmentStatus;
        }

        public int getWorryJob() {
            return worryJob;
        }

        public void setWorryJob(int worryJob) {
            this.worryJob = worryJob;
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

        public String getFinancingStage() {
            return financingStage;
        }

        public void setFinancingStage(String financingStage) {
            this.financingStage = financingStage;
        }

        public String getCompanyLogo() {
            return companyLogo;
        }

        public void setCompanyLogo(String companyLogo) {
            this.companyLogo = companyLogo;
        }

        public String getLogoTime() {
            return logoTime;
        }

        public void setLogoTime(String logoTime) {
            this.logoTime = logoTime;
        }

        public int getIsHideNoMajorRequire() {
            return isHideNoMajorRequire;
        }

        public void setIsHideNoMajorRequire(int isHideNoMajorRequire) {
            this.isHideNoMajorRequire = isHideNoMajorRequire;
        }

        public String getJobRefreshTimeStr() {
            return jobRefreshTimeStr;
        }

        public void setJobRefreshTimeStr(String jobRefreshTimeStr) {
            this.jobRefreshTimeStr = jobRefreshTimeStr;
        }
    }
}
