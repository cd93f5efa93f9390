/*
 * One request shape for adding, changing and deleting a company address, holding the address and
 * company ids, a site code, the detailed address and coordinates. The class only stores values;
 * which fields a given operation fills is up to the caller.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.io.Serializable;

/**
 * 新增、修改、删除公司地址
 */
public class CompanySiteMangerParam implements Serializable {
    private String token;//验证token
    private String addressId;//地址id
    private String commpanyId;//公司id
    private String siteCode;//地址编号码
    private String detailedSite;//详细地址
    /**
     * Coordinates are primitive doubles, so unset ones read as 0.0 and look the same as a real
     * zero coordinate.
     */
    private double longitude;//经度
    private double latitude;//纬度

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getCommpanyId() {
        return commpanyId;
    }

    public void setCommpanyId(String commpanyId) {
        this.commpanyId = commpanyId;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public String getDetailedSite() {
        return detailedSite;
    }

    public void setDetailedSite(String detailedSite) {
        this.detailedSite = detailedSite;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }
}
