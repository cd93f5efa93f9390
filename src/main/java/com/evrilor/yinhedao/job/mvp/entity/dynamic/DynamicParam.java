/*
 * Names one dynamic by its String id together with the token; both stay null until their setters
 * run, and the class is not Serializable.
 */
package com.evrilor.yinhedao.job.mvp.entity.dynamic;

/**
 * Function:按动态 id 查询
 */
public class DynamicParam {
    private String dynamicId;
    private String token;

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
