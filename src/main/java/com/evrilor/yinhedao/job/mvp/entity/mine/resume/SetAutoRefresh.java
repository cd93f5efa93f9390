/*
 * Request body switching automatic resume refresh, sent with the session token.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

import java.io.Serializable;

/**
 * 设置简历自动刷新: setAutoRefresh "1" on, "0" off.
 */
public class SetAutoRefresh implements Serializable {
    private String token; // 验证token
    /**
     * A string flag that is null until set. Its setter is named setSetAutoRefresh because the
     * field name itself starts with "set".
     */
    private String setAutoRefresh;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSetAutoRefresh() {
        return setAutoRefresh;
    }

    public void setSetAutoRefresh(String setAutoRefresh) {
        this.setAutoRefresh = setAutoRefresh;
    }
}
