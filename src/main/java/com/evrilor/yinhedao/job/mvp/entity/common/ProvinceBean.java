/*
 * Holds one province as a region code and region name, the same pair DistrictBean has, plus
 * merName, all plain Strings.
 */
package com.evrilor.yinhedao.job.mvp.entity.common;

import java.io.Serializable;

/**
 * Function:省份
 */
public class ProvinceBean implements Serializable {
    private String regionCode;
    private String regionName;
    /**
     * The extra String beyond DistrictBean's pair. It is null until set, and nothing here derives
     * it from the other two.
     */
    private String merName;

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getMerName() {
        return merName;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }
}
