/*
 * Carries a company's work schedule: overtime description, vacation description, and start and end
 * times, all as Strings with the token. The times are plain text, so nothing here parses them or
 * checks that the end comes after the start.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.io.Serializable;

/**
 * 保存公司作息时间
 */
public class CompanyTimeParam implements Serializable {
    private String token;//验证token
    private String overCondition;//加班情况
    private String vacationTime;//休假时间
    /**
     * Start and end have independent setters; setting one leaves the other null.
     */
    private String startTime;//上班时间
    private String endTime;//下班时间

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOverCondition() {
        return overCondition;
    }

    public void setOverCondition(String overCondition) {
        this.overCondition = overCondition;
    }

    public String getVacationTime() {
        return vacationTime;
    }

    public void setVacationTime(String vacationTime) {
        this.vacationTime = vacationTime;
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
