/*
 * One class serves both directions: listed certificate fields arrive in it, and the same object
 * goes out as the save body. That is why token sits alongside the certificate fields.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

import java.io.Serializable;

/**
 * One certificate; read from the list and posted back as the save body.
 */
public class CertificateDetailBean implements Serializable {
    private String token; // 验证token
    /**
     * Identifies which certificate the object stands for.
     */
    private String certificateId;
    private String certificateName; // 证书名称
    /**
     * Holds the image reference as a string. No loading or checking happens here.
     */
    private String certificateImg; // 证书图片
    /**
     * Address text kept as given, with no format check.
     */
    private String queryAddress; // 查询地址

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

    public String getCertificateName() {
        return certificateName;
    }

    public void setCertificateName(String certificateName) {
        this.certificateName = certificateName;
    }

    public String getCertificateImg() {
        return certificateImg;
    }

    public void setCertificateImg(String certificateImg) {
        this.certificateImg = certificateImg;
    }

    public String getQueryAddress() {
        return queryAddress;
    }

    public void setQueryAddress(String queryAddress) {
        this.queryAddress = queryAddress;
    }
}
