/*
 * Immutable EventBus payload from the region picker: a tag plus the chosen province, city and
 * district beans. Subscribers compare the tag to skip picks meant for another page. The
 * constructor doesn't check for null, so any bean may be null if the sender passes one.
 */
package com.evrilor.yinhedao.job.mvp.entity.common;

/**
 * Function:省市区选择结果事件，tag 区分发起的页面
 */
public class AddressCodeEvent {
    private String tag;
    private ProvinceBean provinceBean;
    private CityBean cityBean;
    private DistrictBean districtBean;

    public AddressCodeEvent(String tag, ProvinceBean provinceBean, CityBean cityBean, DistrictBean districtBean) {
        this.tag = tag;
        this.provinceBean = provinceBean;
        this.cityBean = cityBean;
        this.districtBean = districtBean;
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

    public DistrictBean getDistrictBean() {
        return districtBean;
    }
}
