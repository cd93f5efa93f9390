/*
 * Same shape as SaveCertificatePhoto, with the field named lifephotoUrl. The caller builds the
 * joined string, so two keys become "k1,k2" with no spaces added here.
 */
package com.evrilor.yinhedao.job.mvp.entity.resume;

/**
 * Function:保存风采照，lifephotoUrl 为逗号分隔的对象 key
 */
public class SavePhoto {
    private String lifephotoUrl;
    private String token;

    public String getLifephotoUrl() {
        return lifephotoUrl;
    }

    public void setLifephotoUrl(String lifephotoUrl) {
        this.lifephotoUrl = lifephotoUrl;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
