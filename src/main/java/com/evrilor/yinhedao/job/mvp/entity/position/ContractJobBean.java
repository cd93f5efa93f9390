/*
 * Holds one entry of a job list as a flat record: job details, pay and experience ranges, pinning
 * period, recruiter IDs, and the posting company's profile, all reached through plain getters and
 * setters. Nothing is derived or validated, so whoever fills the object must set both halves of
 * each raw-and-text pair (minDegree with minDegreeStr, jobRefreshTime with jobRefreshTimeStr)
 * separately. It closely mirrors PositionBean, but it holds contactId as a long and has regionName
 * instead of siteCode, so copying between the two needs a conversion for the contact ID.
 */
package com.evrilor.yinhedao.job.mvp.entity.position;

/**
 * 描述: 职位列表结构。
 */
public class ContractJobBean  {

    /**
     * A String, so null rather than 0 marks an unset job ID.
     */
    private String jobId; //职位ID
    private String jobName; //职位名称
    private String jobType; //职位分类
    /**
     * Numeric degree code; the readable text lives in minDegreeStr and is never derived from this
     * value.
     */
    private int minDegree; //学历要求
    /**
     * Upper bound of the pay range; the setters store both bounds as given, so nothing keeps
     * payScopeMin at or below payScopeMax.
     */
    private int payScopeMax; //薪水上线
    private int payScopeMin; //薪水下线
    /**
     * The experience range works the same way: max and min are independent ints, each 0 until set,
     * so an unset range reads as 0 to 0.
     */
    private int workExperienceMax; //工作上限年限
    private int workExperienceMin; //工作下限年限
    /**
     * Int flag paired with majorRequire; 0 until set, and its values are not interpreted here.
     */
    private int ishideNoMajorRequire; //隐藏非专业要求
    private String majorRequire; //专业要求
    /**
     * Int status code, 0 until set; the class defines no named values for it.
     */
    private int recruitmentStatus; //招聘状态
    /**
     * The pinning start and end are plain strings, so any date comparison needs parsing by the
     * caller.
     */
    private String stickStart; //置顶开始日期
    private String stickEnd; //置顶结束日期
    private String jobWelfare; //福利待遇
    private String jobDescribe; //职位描述
    /**
     * Int flag, 0 until set.
     */
    private int worryJob; //无忧职位 是否为无忧职位
    private int accountId; //账号ID
    /**
     * Declared long here but String in PositionBean, so an unset value reads as 0 here and null
     * there.
     */
    private long contactId; //联系人ID
    /**
     * Creation time as an untyped string; its format is decided by whoever fills the object.
     */
    private String createTime; //创建时间
    /**
     * Int code with no named values in this class.
     */
    private int recruitmentType; //招聘类型
    private String workSite; //工作地址地址 字符串
    /**
     * Present here but not in PositionBean, which carries siteCode instead.
     */
    private String regionName; //城市名称名称
    private String minDegreeStr; //学历描述 描述
    /**
     * A String ID, so compare it with equals rather than ==; null until set.
     */
    private String companyId; //公司ID
    private String companyLogo; //公司LOGO
    private String companyName; //公司名称
    private String companyNature; //公司性质
    private String financingStage; //融资阶段
    private String companyScale; //员工人数
    /**
     * Raw refresh time; jobRefreshTimeStr beside it is a separate display string, and neither one
     * updates the other.
     */
    private String jobRefreshTime; //职位更新时间
    private String jobRefreshTimeStr;

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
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

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    /**
     * Returns the primitive long, so there is no null case; absent data shows as 0.
     */
    public long getContactId() {
        return contactId;
    }

    public void setContactId(long contactId) {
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

    public int getIshideNoMajorRequire() {
        return ishideNoMajorRequire;
    }

    public void setIshideNoMajorRequire(int ishideNoMajorRequire) {
        this.ishideNoMajorRequire = ishideNoMajorRequire;
    }

    public int getRecruitmentStatus() {
        return recruitmentStatus;
    }

    public void setRecruitmentStatus(int recruitmentStatus) {
        this.recruitmentStatus = recruitmentStatus;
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
}
