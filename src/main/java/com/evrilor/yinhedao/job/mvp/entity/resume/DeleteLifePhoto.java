package com.evrilor.yinhedao.job.mvp.entity.resume;

/**
 * Function:删除风采照
 */
public class DeleteLifePhoto {
    private String lifephotoId;
    private String token;

    public String getLifephotoId() {
        return lifephotoId;
    }

    public void setLifephotoId(String lifephotoId) {
        this.lifephotoId = lifephotoId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
