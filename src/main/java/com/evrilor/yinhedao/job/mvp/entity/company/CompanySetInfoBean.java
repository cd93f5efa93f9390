/*
 * Holds two int states, companyState and personalState, each behind a plain getter and setter.
 * Both default to 0, so an unset state cannot be told apart from an explicit 0.
 */
package com.evrilor.yinhedao.job.mvp.entity.company;

/**
 * Function:是否完善企业信息
 */
public class CompanySetInfoBean {

    private int companyState;
    private int personalState;

    public int getCompanyState() {
        return companyState;
    }

    public void setCompanyState(int companyState) {
        this.companyState = companyState;
    }

    public int getPersonalState() {
        return personalState;
    }

    public void setPersonalState(int personalState) {
        this.personalState = personalState;
    }
}
