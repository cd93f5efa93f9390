/*
 * Carries a tag together with a two-level industry choice, an IndustryBean and an IndustryTwoBean.
 * The constructor sets all three at once, and each can be replaced later through its setter.
 */
package com.evrilor.yinhedao.job.mvp.entity.common;

/**
 * Function:更换行业选择事件
 */
public class IndustryEvent {
    /**
     * The fields have package access, so code in this package can change them directly without
     * going through the setters. The constructor stores null arguments without checking them.
     */
    String tag;
    IndustryBean industry;
    IndustryTwoBean industryTwo;

    public IndustryEvent(String tag, IndustryBean industry, IndustryTwoBean industryTwo) {
        this.tag = tag;
        this.industry = industry;
        this.industryTwo = industryTwo;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public IndustryBean getIndustry() {
        return industry;
    }

    public void setIndustry(IndustryBean industry) {
        this.industry = industry;
    }

    public IndustryTwoBean getIndustryTwo() {
        return industryTwo;
    }

    public void setIndustryTwo(IndustryTwoBean industryTwo) {
        this.industryTwo = industryTwo;
    }
}
