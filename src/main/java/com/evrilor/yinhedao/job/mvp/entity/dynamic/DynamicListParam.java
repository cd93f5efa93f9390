/*
 * Holds the query for one page of dynamics: a list type, an optional dynamic type, an account id,
 * a start time, a page size and the token.
 */
package com.evrilor.yinhedao.job.mvp.entity.dynamic;

/**
 * Function:动态列表参数，startTime 为上一页最后一条的时间，dynamicType 为空表示全部
 */
public class DynamicListParam {
    private String type;
    /**
     * The only boxed field in the class, so it alone can stay null; calling setDynamicType(0) and
     * never calling the setter leave different values.
     */
    private Integer dynamicType;
    private String accountId;
    private String startTime;
    /**
     * Held as a String, so a page of 20 is set as "20"; nothing here checks that it parses as a
     * number.
     */
    private String size;
    private String token;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getDynamicType() {
        return dynamicType;
    }

    public void setDynamicType(Integer dynamicType) {
        this.dynamicType = dynamicType;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
