/*
 * Holds the values of one job intention plus a token. It has the same career, salary, status and
 * hide fields as JobIntentionBean, but with a long id and a boxed career type, and without the
 * account id, creation time or lists. Each getter and setter reads or replaces one field with no
 * validation.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.jobIntention;

public class JobIntentionSaveOrUpdate {

    /**
     * careerId : 1234
     * careerName : 测试，更新json
     * career : 1
     * careerIndustry : 1
     * careerWorkplace : String
     * careerStartSalary : 1
     * careerEndSalary : 11
     * careerStatus : 1
     * careerHide : 1
     * careerType : 1
     */

    private long careerId;
    private String careerName;
    private String career;
    private String careerIndustry;
    private String careerWorkplace;
    private int careerStartSalary;
    private int careerEndSalary;
    private int careerStatus;
    private int careerHide;
    /**
     * careerType is a boxed Integer, so it is null until setCareerType is called, unlike the int
     * fields, which read 0.
     */
    private Integer careerType;
    private String token;

    /**
     * The id is a long, matching JobIntentionDel; an unset id reads 0, while the class comment
     * sample uses 1234.
     */
    public long getCareerId() {
        return careerId;
    }

    public void setCareerId(long careerId) {
        this.careerId = careerId;
    }

    public String getCareerName() {
        return careerName;
    }

    public void setCareerName(String careerName) {
        this.careerName = careerName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Can return null if the type was never set; assigning the result to an int then throws
     * NullPointerException on unboxing.
     */
    public Integer getCareerType() {
        return careerType;
    }

    /**
     * Takes a primitive int that is boxed on assignment, so this class offers no way to reset the
     * type to null once it is set.
     */
    public void setCareerType(int careerType) {
        this.careerType = careerType;
    }

    public String getCareer() {
        return career;
    }

    public void setCareer(String career) {
        this.career = career;
    }

    public String getCareerIndustry() {
        return careerIndustry;
    }

    public void setCareerIndustry(String careerIndustry) {
        this.careerIndustry = careerIndustry;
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

    public int getCareerStatus() {
        return careerStatus;
    }

    public void setCareerStatus(int careerStatus) {
        this.careerStatus = careerStatus;
    }

    public int getCareerHide() {
        return careerHide;
    }

    public void setCareerHide(int careerHide) {
        this.careerHide = careerHide;
    }
}
