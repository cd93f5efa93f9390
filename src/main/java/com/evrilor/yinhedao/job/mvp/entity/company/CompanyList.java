/*
 * Filter and paging parameters for a company list request. It holds name, address, industry,
 * nature and scale filters, a latitude and longitude pair, page, size and the login token, all
 * behind plain accessors.
 */
package com.evrilor.yinhedao.job.mvp.entity.company;

/**
 * Function:公司列表筛选参数，筛选项为空表示不限
 */
public class CompanyList {
    private String companyName;
    private String address;
    private String belongToIndustry;
    private String companyNature;
    private String companyScale;
    /**
     * Coordinates are Strings, so a location is set as text, for example
     * setLatitude(String.valueOf(lat)). Nothing here checks that latitude and longitude are set
     * together or that they are in range.
     */
    private String latitude;
    private String longitude;
    /**
     * page and size are ints, unlike the String paging in CompanyIdPage. They read 0 until set,
     * and nothing here supplies another default.
     */
    private int page;
    private int size;
    private String token;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBelongToIndustry() {
        return belongToIndustry;
    }

    public void setBelongToIndustry(String belongToIndustry) {
        this.belongToIndustry = belongToIndustry;
    }

    public String getCompanyNature() {
        return companyNature;
    }

    public void setCompanyNature(String companyNature) {
        this.companyNature = companyNature;
    }

    public String getCompanyScale() {
        return companyScale;
    }

    public void setCompanyScale(String companyScale) {
        this.companyScale = companyScale;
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

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
