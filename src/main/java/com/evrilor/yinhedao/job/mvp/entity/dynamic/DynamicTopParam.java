/*
 * Names a dynamic by dynamicId and carries a type, a state and the token for a pin request; type
 * and state are Strings, so they hold text codes, and an unset one is null rather than 0.
 */
package com.evrilor.yinhedao.job.mvp.entity.dynamic;

/**
 * Function:置顶/取消置顶，type "1" 为评论，state "1" 置顶 "0" 取消
 */
public class DynamicTopParam {
    private String dynamicId;
    private String type;
    private String state;
    private String token;

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
