/*
 * Holds object-storage upload parameters, a bucket name and a security token, as plain Strings
 * stored exactly as set with no validation. Both stay null until their setter runs.
 */
package com.evrilor.yinhedao.job.mvp.entity.common;

import java.io.Serializable;

/**
 * Function:对象存储上传参数（getoosparam 返回）
 */
public class OSSBean implements Serializable {
    private String bucketName;
    private String securityToken;

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }
}
