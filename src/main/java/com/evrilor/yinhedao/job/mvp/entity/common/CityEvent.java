/*
 * Immutable EventBus payload from the city picker: a tag identifying the requesting page plus the
 * chosen province and city beans. Unlike AddressCodeEvent, it carries no district, and subscribers
 * match on the tag.
 */
package com.evrilor.yinhedao.job.mvp.entity.common;

/**
 * Function:城市选择结果事件，tag 区分发起的页面
 */
public class CityEvent {
    private String tag;
    private ProvinceBean provinceBean;
    private CityBean cityBean;

    public CityEvent(String tag, ProvinceBean provinceBean, CityBean cityBean) {
        this.tag = tag;
        this.provinceBean = provinceBean;
        this.cityBean = cityBean;
    }

    public String getTag() {
        return tag;
    }

    public ProvinceBean getProvinceBean() {
        return provinceBean;
    }

    public CityBean getCityBean() {
        return cityBean;
    }
}
