/*
 * Holds one posted job in full: who posted it, the job's requirements and pay range, where it is,
 * its recruitment and pinning state, and the posting company's profile. Every member is a plain
 * field with a getter and setter, with no logic, no checks and no defaults beyond Java's. Compared
 * with ContractJobBean, it stores contactId as a String, adds siteCode (an area code) beside the
 * free-text workSite, and has no regionName. Numeric fields read 0 and text fields read null until
 * their setters run.
 */
package com.evrilor.yinhedao.job.mvp.entity.position;

public class PositionBean {

    /**
     * Job ID as text; null, not 0, marks an unset value.
     */
    private String jobId; //职位ID
    /**
     * Int account ID, so an unset value reads as 0.
     */
    private int accountId; //账号ID 发布职位的账号ID
    /**
     * A String here, although ContractJobBean holds the same name as a long; moving a value across
     * needs Long.parseLong or String.valueOf, and parsing null or non-digit text throws.
     */
    private String contactId; //联系人ID
    private String companyId; //发布职位的公司ID
    /**
     * Untyped string; callers must parse it if they need a date.
     */
    private String createTime; //创建时间

    /**
     * Int code with no named constants in this class, 0 until set.
     */
    private int recruitmentType; //招聘类型
    private String jobName; //职位名称
    private String jobType; //职位分类 分类描述
    /**
     * Code form of the degree requirement; minDegreeStr holds the text, and the two are set
     * independently.
     */
    private int minDegree; //学历要求 编码
    /**
     * The pay bounds are separate ints and nothing orders them, so a setter call can leave min
     * above max.
     */
    private int payScopeMax; //薪水上线
    private int payScopeMin; //薪水下线
    private String majorRequire; //专业要求
    /**
     * Flag tied to majorRequire; the class never reads it itself.
     */
    private int ishideNoMajorRequire; //是否隐藏专业要求

    private String jobWelfare; //福利待遇

    /**
     * Free-text address, set independently of siteCode; nothing keeps the two consistent.
     */
    private String workSite; //工作地地址 字符串
    /**
     * Area code stored as a String, so compare it with equals rather than ==.
     */
    private String siteCode; //工作地 地区编码

    /**
     * Status code; the meaning of each value is not defined here.
     */
    private int recruitmentStatus; //招聘状态
    private int worryJob; //是否为无忧职位
    private String jobDescribe; //职位描述
    /**
     * Raw refresh time; jobRefreshTimeStr holds a separate description that is not computed from
     * it.
     */
    private String jobRefreshTime;//职位更新时间
    /**
     * The pinning window is stored as two strings, so checking whether a date falls inside it
     * means parsing both.
     */
    private String stickStart; //置顶开始时间
    private String stickEnd; //置顶结束时间
    private String companyLogo; //公司LOGO
    private String companyName; //公司名称
    private String companyNature; //公司性质
    private String financingStage; //融资阶段
    private String companyScale; //人数规模
    private String jobRefreshTimeStr; //职位刷新时间描述
    /**
     * Upper experience bound, declared apart from workExperienceMin and with the same lack of an
     * ordering check as the pay range.
     */
    private int workExperienceMax; //工作年限上限 上限年限
    private String minDegreeStr; //学历描述 描述

    private int workExperienceMin; //工作年限下限 下限年限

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

    /**
     * Returns null when no contact ID was set, unlike the long getter in ContractJobBean, which
     * returns 0.
     */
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

    /**
     * Only this class carries the area code; ContractJobBean offers regionName instead.
     */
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

    public String getJobRefreshTimeStr() {
        return jobRefreshTimeStr;
    }

    public void setJobRefreshTimeStr(String jobRefreshTimeStr) {
        this.jobRefreshTimeStr = jobRefreshTimeStr;
    }
}
