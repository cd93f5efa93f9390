/*
 * Plain bean with four string fields (key, type, companyId, token) and accessors. When it is sent
 * through the Gson converter, field names become JSON keys, so renaming a field changes the
 * submitted key.
 */
package com.evrilor.yinhedao.job.mvp.entity.common;

/**
 * Function:扫码登录/加入团队时提交的参数
 */
public class AppScanCode {
    private String key;
    private String type;
    private String companyId;
    private String token;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
