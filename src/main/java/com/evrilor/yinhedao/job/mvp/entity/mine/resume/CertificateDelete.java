/*
 * Request body that names one certificate by id for deletion, along with the session token. Both
 * are filled through setters.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

import java.io.Serializable;

/**
 * 删除综合测试成绩
 */
public class CertificateDelete implements Serializable {
    private String token; // 验证token
    /**
     * Id of the certificate to remove; it is null until set.
     */
    private String certificateId;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCertificateId() {
        return certificateId;
    }

    public void setCertificateId(String certificateId) {
        this.certificateId = certificateId;
    }
}
