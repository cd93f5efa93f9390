/*
 * Pairs a comma-joined url string with a token. The caller builds the joined value, such as
 * "k1,k2", before setting url.
 */
package com.evrilor.yinhedao.job.mvp.entity.resume;

/**
 * Function:保存证件照，url 为逗号分隔的对象 key
 */
public class SaveCertificatePhoto {
    private String url;
    private String token;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
