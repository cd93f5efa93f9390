/*
 * Mutable holder of four String values, each with a getter and setter and no logic. Nothing is
 * validated, converted or defaulted, so each value stays null until it is set.
 */
package com.evrilor.yinhedao.job.mvp.entity.dynamic;

public class DynamicCommentListParam {

    private String dynamicId;

    private String startTime;

    /**
     * startTime and size are kept as text, so any numeric or date parsing and range checking must
     * happen wherever the values are consumed.
     */
    private String size;

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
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
}
