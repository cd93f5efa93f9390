/*
 * Holds one row of a job-management list: the job's own fields, display fields of the owning
 * company, a delivery count and a nested list of applicant entries. The class has only getters and
 * setters, with no checks or conversion, so each value is whatever the caller or a deserializer
 * stored. Fields start at Java defaults: each int reads 0 and each reference reads null until set.
 * An absent numeric value therefore cannot be told apart from an explicit 0.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.util.List;

public class GetJobManagementListBean {

    /**
     * Typed as Object, so its runtime type depends on whoever sets it. Callers must check for null
     * and convert the value before doing arithmetic or formatting it.
     */
    private Object distance;//距离
    private String jobId;//职位id
    /**
     * An int, while the other ids in this class are Strings. An unset value reads 0.
     */
    private int accountId;//账号id
    private String contactId;//联系人id
    private String companyId;//公司id
    private String createTime;//创建时间
    /**
     * When never set it reads 0, which is outside the listed 1 to 3, so code that switches on this
     * value needs a default branch.
     */
    private int recruitmentType;// 招聘类型：1社招、2校招、3实习生
    private String jobName;//职位名称
    private String jobType;//职位类型
    /**
     * The minimum and maximum are set independently, and nothing here checks that the minimum does
     * not exceed the maximum. Callers that set both must keep that order themselves.
     */
    private int workExperienceMin;//工作经验最小值
    private int workExperienceMax;//工作经验最大值
    /**
     * The numeric code and the text on the next line are stored separately. Changing one does not
     * update the other, so set both together.
     */
    private int minDegree;//最低学历要求
    private String minDegreeStr;//最低学历要求
    /**
     * Like the experience range, the two pay bounds are plain ints with no ordering check. Each
     * reads 0 when unset, so a 0 to 0 range can mean "never filled in".
     */
    private int payScopeMax;//薪资范围最大值
    private int payScopeMin;//薪资范围最小值
    private String majorRequire;//专业要求
    /**
     * A primitive int, so it reads 0 when never set. Callers can only act on the 1 or 0 meaning,
     * not on "unknown".
     */
    private int ishideNoMajorRequire;//专业不限为1，不是为0
    private String jobWelfare;//职位福利
    private String workSite;//工作地点
    private String siteCode;//地址编号码
    /**
     * Defaults to 0 when unset, so a row missing this value reads as not recruiting.
     */
    private int recruitmentStatus;// 招聘状态 =>0停止招聘 =>1正在招聘
    private int worryJob;//是否愁工作，0不愁工作，1愁工作
    private String jobDescribe;//职位描述
    /**
     * Raw and formatted refresh times are separate fields. Neither is derived from the other here.
     */
    private String jobRefreshTime;//职位更新时间
    private String jobRefreshTimeStr;//职位更新时间
    private String stickStart;//带有时间的置顶时间
    /**
     * Has no comment of its own. It is stored and read independently of stickStart, with no format
     * or ordering enforced.
     */
    private String stickEnd;

    private String companyLogo;//公司logo
    private String companyName;//公司名称
    private String companyNature;//公司性质
    private String financingStage;
    private String companyScale;//公司规模
    private String belongToIndustry;//所属行业
    /**
     * Kept apart from personalInformation. No code here ties this count to the size of that list,
     * so the two can differ.
     */
    private int deliveredCount;//投递数量
    /**
     * Null until set. The getter returns the stored list itself, not a copy, so changes made
     * through it show up in this bean.
     */
    private List<PersonalInformationBean> personalInformation;//报名人员集合

    public Object getDistance() {
        return distance;
    }

    public void setDistance(Object distance) {
        this.distance = distance;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getRecruitmentType() {
        return recruitmentType;
    }

    public void setRecruitmentType(int recruitmentType) {
        this.recruitmentType = recruitmentType;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getJobType() {
        return jobType;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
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

    public int getIshideNoMajorRequire() {
        return ishideNoMajorRequire;
    }

    public void setIshideNoMajorRequire(int ishideNoMajorRequire) {
        this.ishideNoMajorRequire = ishideNoMajorRequire;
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

    public String getSiteCode() {
        return siteCode;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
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

    public String getJobDescribe() {
        return jobDescribe;
    }

    public void setJobDescribe(String jobDescribe) {
        this.jobDescribe = jobDescribe;
    }

    public String getJobRefreshTime() {
        return jobRefreshTime;
    }

    public void setJobRefreshTime(String jobRefreshTime) {
        this.jobRefreshTime = jobRefreshTime;
    }

    public String getJobRefreshTimeStr() {
        return jobRefreshTimeStr;
    }

    public void setJobRefreshTimeStr(String jobRefreshTimeStr) {
        this.jobRefreshTimeStr = jobRefreshTimeStr;
    }

    public String getStickStart() {
        return stickStart;
    }

    public void setStickStart(String stickStart) {
        this.stickStart = stickStart;
    }

    public String getStickEnd() {
        return stickEnd;
    }

    public void setStickEnd(String stickEnd) {
        this.stickEnd = stickEnd;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyNature() {
        return companyNature;
    }

    public void setCompanyNature(String companyNature) {
        this.companyNature = companyNature;
    }

    public String getFinancingStage() {
        return financingStage;
    }

    public void setFinancingStage(String financingStage) {
        this.financingStage = financingStage;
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

    public int getDeliveredCount() {
        return deliveredCount;
    }

    public void setDeliveredCount(int deliveredCount) {
        this.deliveredCount = deliveredCount;
    }

    public List<PersonalInformationBean> getPersonalInformation() {
        return personalInformation;
    }

    public void setPersonalInformation(List<PersonalInformationBean> personalInformation) {
        this.personalInformation = personalInformation;
    }

    /**
     * A non-static inner class, so creating one in code outside this class needs an enclosing
     * instance, as in outer.new PersonalInformationBean().
     */
    public class PersonalInformationBean {

        private String personalHead;//用户头像
        /**
         * An int that reads 0 when unset. This class defines no mapping from values to meanings.
         */
        private int personalSex;//性别

        public String getPersonalHead() {
            return personalHead;
        }

        public void setPersonalHead(String personalHead) {
            this.personalHead = personalHead;
        }

        public int getPersonalSex() {
            return personalSex;
        }

        public void setPersonalSex(int personalSex) {
            this.personalSex = personalSex;
        }
    }
}
