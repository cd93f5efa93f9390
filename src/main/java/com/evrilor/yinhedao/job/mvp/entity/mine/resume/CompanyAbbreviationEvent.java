/*
 * Wraps one work-company abbreviation string in an object; the constructor sets it, and because
 * the field has no access modifier, same-package code can also change it directly.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

public class CompanyAbbreviationEvent {
    String workCompanyAbbreviation;

    public CompanyAbbreviationEvent(String workCompanyAbbreviation) {
        this.workCompanyAbbreviation = workCompanyAbbreviation;
    }

    public String getWorkCompanyAbbreviation() {
        return workCompanyAbbreviation;
    }

    public void setWorkCompanyAbbreviation(String workCompanyAbbreviation) {
        this.workCompanyAbbreviation = workCompanyAbbreviation;
    }
}
