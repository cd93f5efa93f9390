/*
 * Gathers a full resume into one object. It holds a personal-info block, a career-objective block
 * with its own list, three free-text strings and two lists of plain strings. It also holds seven
 * lists of small nested records: work, projects, education, training, languages, skills and
 * certificates, plus works. Every nested type implements Serializable, which Java serialization
 * needs for the whole graph to be written. Getters return the stored object itself, so a caller
 * that edits a returned list edits this resume. Nothing here validates, copies or defaults a
 * field, so any list or string that is never set stays null.
 */
package com.evrilor.yinhedao.job.mvp.entity.resume;

import java.io.Serializable;
import java.util.List;

/**
 * Function:完整简历（查看简历、发送简历卡片）
 */
public class ResumeDetail implements Serializable {
    /**
     * This is a single object rather than a list. It is null until set, so readers must check it
     * before calling its getters.
     */
    private ResumePersonalInfoBean resumePersonalInfo;
    private CareerObjectiveInfoBean careerObjectiveInfo;
    /**
     * personalAdvantage, personalHomePage and personalVideoIntroduction are single strings, not
     * lists. Each stays null until its setter runs.
     */
    private String personalAdvantage;
    private String personalHomePage;
    private String personalVideoIntroduction;
    /**
     * Photo entries here are bare strings, unlike CertificatePhotoBean, which pairs each url with
     * a photoId.
     */
    private List<String> lifephoto;
    /**
     * These are also bare strings. A list that was never set is null, which is distinct from an
     * empty list; nothing here turns one into the other.
     */
    private List<String> certificatePhoto;
    /**
     * Each section list keeps the order in which it was set. Nothing here sorts entries by their
     * start or end times.
     */
    private List<WorkExperienceListBean> workExperienceList;
    private List<ProjectExperienceListBean> projectExperienceList;
    private List<EducationListBean> educationList;
    private List<TrainingExperienceListBean> trainingExperienceList;
    /**
     * Language entries carry a numeric score, while skill entries carry a text grade.
     */
    private List<LanguageAbilityDetailListBean> languageAbilityDetailList;
    private List<SkillListBean> skillList;
    /**
     * Certificates keep their images as one joined string per entry, whereas certificatePhoto
     * above is already a list of strings.
     */
    private List<CertificateListBean> certificateList;
    private List<IndividualWorksListBean> individualWorksList;

    public ResumePersonalInfoBean getResumePersonalInfo() {
        return resumePersonalInfo;
    }

    public void setResumePersonalInfo(ResumePersonalInfoBean resumePersonalInfo) {
        this.resumePersonalInfo = resumePersonalInfo;
    }

    public CareerObjectiveInfoBean getCareerObjectiveInfo() {
        return careerObjectiveInfo;
    }

    public void setCareerObjectiveInfo(CareerObjectiveInfoBean careerObjectiveInfo) {
        this.careerObjectiveInfo = careerObjectiveInfo;
    }

    public String getPersonalAdvantage() {
        return personalAdvantage;
    }

    public void setPersonalAdvantage(String personalAdvantage) {
        this.personalAdvantage = personalAdvantage;
    }

    public String getPersonalHomePage() {
        return personalHomePage;
    }

    public void setPersonalHomePage(String personalHomePage) {
        this.personalHomePage = personalHomePage;
    }

    public String getPersonalVideoIntroduction() {
        return personalVideoIntroduction;
    }

    public void setPersonalVideoIntroduction(String personalVideoIntroduction) {
        this.personalVideoIntroduction = personalVideoIntroduction;
    }

    public List<String> getLifephoto() {
        return lifephoto;
    }

    public void setLifephoto(List<String> lifephoto) {
        this.lifephoto = lifephoto;
    }

    public List<String> getCertificatePhoto() {
        return certificatePhoto;
    }

    public void setCertificatePhoto(List<String> certificatePhoto) {
        this.certificatePhoto = certificatePhoto;
    }

    public List<WorkExperienceListBean> getWorkExperienceList() {
        return workExperienceList;
    }

    public void setWorkExperienceList(List<WorkExperienceListBean> workExperienceList) {
        this.workExperienceList = workExperienceList;
    }

    public List<ProjectExperienceListBean> getProjectExperienceList() {
        return projectExperienceList;
    }

    public void setProjectExperienceList(List<ProjectExperienceListBean> projectExperienceList) {
        this.projectExperienceList = projectExperienceList;
    }

    public List<EducationListBean> getEducationList() {
        return educationList;
    }

    public void setEducationList(List<EducationListBean> educationList) {
        this.educationList = educationList;
    }

    public List<TrainingExperienceListBean> getTrainingExperienceList() {
        return trainingExperienceList;
    }

    public void setTrainingExperienceList(List<TrainingExperienceListBean> trainingExperienceList) {
        this.trainingExperienceList = trainingExperienceList;
    }

    public List<LanguageAbilityDetailListBean> getLanguageAbilityDetailList() {
        return languageAbilityDetailList;
    }

    public void setLanguageAbilityDetailList(List<LanguageAbilityDetailListBean> languageAbilityDetailList) {
        this.languageAbilityDetailList = languageAbilityDetailList;
    }

    public List<SkillListBean> getSkillList() {
        return skillList;
    }

    public void setSkillList(List<SkillListBean> skillList) {
        this.skillList = skillList;
    }

    public List<CertificateListBean> getCertificateList() {
        return certificateList;
    }

    public void setCertificateList(List<CertificateListBean> certificateList) {
        this.certificateList = certificateList;
    }

    public List<IndividualWorksListBean> getIndividualWorksList() {
        return individualWorksList;
    }

    public void setIndividualWorksList(List<IndividualWorksListBean> individualWorksList) {
        this.individualWorksList = individualWorksList;
    }

    /**
     * In the personal block, accountId is a primitive int, so an id that was never set reads 0.
     * Age, education and workYears are strings passed through as given, with no numeric parsing.
     */
    public static class ResumePersonalInfoBean implements Serializable {
        private int accountId;
        private String personalName;
        private String personalHead;
        private Integer personalSex; // 可能为 null
        private String personalMobile;
        private String age;
        private String education;
        private String workYears;
        /**
         * timeStr is kept as text; nothing here parses or formats it.
         */
        private String timeStr;

        public int getAccountId() {
            return accountId;
        }

        public void setAccountId(int accountId) {
            this.accountId = accountId;
        }

        public String getPersonalName() {
            return personalName;
        }

        public void setPersonalName(String personalName) {
            this.personalName = personalName;
        }

        public String getPersonalHead() {
            return personalHead;
        }

        public void setPersonalHead(String personalHead) {
            this.personalHead = personalHead;
        }

        /**
         * Unboxing this return into an int throws NullPointerException when the value is null.
         * Compare it as an Integer, or null-check it first.
         */
        public Integer getPersonalSex() {
            return personalSex;
        }

        public void setPersonalSex(Integer personalSex) {
            this.personalSex = personalSex;
        }

        public String getPersonalMobile() {
            return personalMobile;
        }

        public void setPersonalMobile(String personalMobile) {
            this.personalMobile = personalMobile;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getWorkYears() {
            return workYears;
        }

        public void setWorkYears(String workYears) {
            this.workYears = workYears;
        }

        public String getTimeStr() {
            return timeStr;
        }

        public void setTimeStr(String timeStr) {
            this.timeStr = timeStr;
        }
    }

    /**
     * 求职意向：求职状态与意向列表
     */
    public static class CareerObjectiveInfoBean implements Serializable {
        /**
         * The status is a primitive int and is 0 when never set. Status and list are set
         * independently, so a status can exist while the list is still null.
         */
        private int status;
        private List<ListBean> list;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * 一条求职意向
         */
        public static class ListBean implements Serializable {
            /**
             * Each entry holds a single career and workplace string. Several objectives are
             * represented by several entries in the enclosing list.
             */
            private String career;
            private String careerWorkplace;
            /**
             * The salary bounds are plain ints that default to 0. No check keeps careerStartSalary
             * at or below careerEndSalary, so a pair such as 8000 and 5000 is stored as given.
             */
            private int careerStartSalary;
            private int careerEndSalary;

            public String getCareer() {
                return career;
            }

            public void setCareer(String career) {
                this.career = career;
            }

            public String getCareerWorkplace() {
                return careerWorkplace;
            }

            public void setCareerWorkplace(String careerWorkplace) {
                this.careerWorkplace = careerWorkplace;
            }

            public int getCareerStartSalary() {
                return careerStartSalary;
            }

            public void setCareerStartSalary(int careerStartSalary) {
                this.careerStartSalary = careerStartSalary;
            }

            public int getCareerEndSalary() {
                return careerEndSalary;
            }

            public void setCareerEndSalary(int careerEndSalary) {
                this.careerEndSalary = careerEndSalary;
            }
        }
    }

    /**
     * Start and end times are strings, so any ordering done on them is text ordering. For example,
     * "2019-10" sorts before "2019-9" because '1' comes before '9' at the sixth character.
     */
    public static class WorkExperienceListBean implements Serializable {
        private String workCompanyName;
        private String workPositionName;
        private String workStartTime;
        private String workEndTime;
        private String workContent;

        public String getWorkCompanyName() {
            return workCompanyName;
        }

        public void setWorkCompanyName(String workCompanyName) {
            this.workCompanyName = workCompanyName;
        }

        public String getWorkPositionName() {
            return workPositionName;
        }

        public void setWorkPositionName(String workPositionName) {
            this.workPositionName = workPositionName;
        }

        public String getWorkStartTime() {
            return workStartTime;
        }

        public void setWorkStartTime(String workStartTime) {
            this.workStartTime = workStartTime;
        }

        public String getWorkEndTime() {
            return workEndTime;
        }

        public void setWorkEndTime(String workEndTime) {
            this.workEndTime = workEndTime;
        }

        public String getWorkContent() {
            return workContent;
        }

        public void setWorkContent(String workContent) {
            this.workContent = workContent;
        }
    }

    /**
     * Same shape as WorkExperienceListBean, with role and description in place of position and
     * content. The times are likewise unparsed strings.
     */
    public static class ProjectExperienceListBean implements Serializable {
        private String projectName;
        private String projectRole;
        private String startTime;
        private String endTime;
        private String description;

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getProjectRole() {
            return projectRole;
        }

        public void setProjectRole(String projectRole) {
            this.projectRole = projectRole;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }

    /**
     * This education field belongs to one school entry and is separate from the education string
     * in ResumePersonalInfoBean. Nothing keeps the two in step.
     */
    public static class EducationListBean implements Serializable {
        private String school;
        private String education;
        private String majorName;
        private String startTime;
        private String endTime;

        public String getSchool() {
            return school;
        }

        public void setSchool(String school) {
            this.school = school;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getMajorName() {
            return majorName;
        }

        public void setMajorName(String majorName) {
            this.majorName = majorName;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }

    /**
     * A training entry holds a company, its content, and a start and end pair kept as text.
     */
    public static class TrainingExperienceListBean implements Serializable {
        private String trainingCompanyName;
        private String trainingContent;
        private String startTime;
        private String endTime;

        public String getTrainingCompanyName() {
            return trainingCompanyName;
        }

        public void setTrainingCompanyName(String trainingCompanyName) {
            this.trainingCompanyName = trainingCompanyName;
        }

        public String getTrainingContent() {
            return trainingContent;
        }

        public void setTrainingContent(String trainingContent) {
            this.trainingContent = trainingContent;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }

    /**
     * scores is an int that defaults to 0, so a score that was never set cannot be told apart from
     * a real 0.
     */
    public static class LanguageAbilityDetailListBean implements Serializable {
        private String languageName;
        private int scores;

        public String getLanguageName() {
            return languageName;
        }

        public void setLanguageName(String languageName) {
            this.languageName = languageName;
        }

        public int getScores() {
            return scores;
        }

        public void setScores(int scores) {
            this.scores = scores;
        }
    }

    /**
     * grade is free text, unlike the int scores in LanguageAbilityDetailListBean, so no numeric
     * comparison is possible without parsing.
     */
    public static class SkillListBean implements Serializable {
        private String professionalName;
        private String grade;

        public String getProfessionalName() {
            return professionalName;
        }

        public void setProfessionalName(String professionalName) {
            this.professionalName = professionalName;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }
    }

    public static class CertificateListBean implements Serializable {
        private String certificateName;
        private String certificateImg; // 逗号分隔的图片
        private String queryAddress;

        public String getCertificateName() {
            return certificateName;
        }

        public void setCertificateName(String certificateName) {
            this.certificateName = certificateName;
        }

        /**
         * Returns the raw joined string and leaves splitting on ',' to the caller. For example,
         * "a.jpg,b.jpg" splits into two entries. A null value must be checked before splitting.
         */
        public String getCertificateImg() {
            return certificateImg;
        }

        public void setCertificateImg(String certificateImg) {
            this.certificateImg = certificateImg;
        }

        public String getQueryAddress() {
            return queryAddress;
        }

        public void setQueryAddress(String queryAddress) {
            this.queryAddress = queryAddress;
        }
    }

    /**
     * Each works entry carries only an image url.
     */
    public static class IndividualWorksListBean implements Serializable {
        private String individualImageurl;

        public String getIndividualImageurl() {
            return individualImageurl;
        }

        public void setIndividualImageurl(String individualImageurl) {
            this.individualImageurl = individualImageurl;
        }
    }
}
