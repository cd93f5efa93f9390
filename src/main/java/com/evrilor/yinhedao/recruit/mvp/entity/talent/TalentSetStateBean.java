/*
 * Holds two int state codes, one personal and one company; the accessors store and return them
 * unchanged, and a code that was never set reads as 0.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.talent;

public class TalentSetStateBean {

    /**
     * 个人状态
     */
    private int personalState;

    /**
     * 公司状态
     */
    private int companyState;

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
