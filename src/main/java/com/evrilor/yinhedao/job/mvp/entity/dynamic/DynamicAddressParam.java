/*
 * Request to save or delete one job-item work address, holding the five address fields of
 * DynamicAddressBean plus the login token.
 */
package com.evrilor.yinhedao.job.mvp.entity.dynamic;

/**
 * Function:保存/删除动态职位地址的参数
 */
public class DynamicAddressParam {
    /**
     * Nothing here checks which fields are filled, so the same object can be sent with only some
     * of them set.
     */
    private String dynamicJobAddressId;
    private String addressCity;
    private String detaileAddress;
    /**
     * Latitude and longitude are Strings, so a double must be converted first, for example
     * setLongitude(String.valueOf(lng)). No range check is done.
     */
    private String latitude;
    private String longitude;
    private String token;

    public String getDynamicJobAddressId() {
        return dynamicJobAddressId;
    }

    public void setDynamicJobAddressId(String dynamicJobAddressId) {
        this.dynamicJobAddressId = dynamicJobAddressId;
    }

    public String getAddressCity() {
        return addressCity;
    }

    public void setAddressCity(String addressCity) {
        this.addressCity = addressCity;
    }

    public String getDetaileAddress() {
        return detaileAddress;
    }

    public void setDetaileAddress(String detaileAddress) {
        this.detaileAddress = detaileAddress;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
