/*
 * Holds one company address: its id, detailed text, site code, coordinates and owning company id.
 * It is a plain bean that can be Java-serialized.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping fields changes it, and instances serialized before the change then fail to
 * deserialize.
 */
public class CompanySiteMangerBean implements Serializable {
    private String addressId;
    private String detailedSite;
    private String siteCode;
    /**
     * Primitive doubles default to 0.0, so an unset coordinate reads the same as a real 0.0 value.
     */
    private double longitude;
    private double latitude;
    private String commpanyId;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getDetailedSite() {
        return detailedSite;
    }

    public void setDetailedSite(String detailedSite) {
        this.detailedSite = detailedSite;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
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

    public String getCommpanyId() {
        return commpanyId;
    }

    public void setCommpanyId(String commpanyId) {
        this.commpanyId = commpanyId;
    }
}
