package com.evrilor.yinhedao.job.mvp.entity.resume;

/**
 * Function:删除证件照
 */
public class DeletePhoto {
    private String photoId;
    private String token;

    public String getPhotoId() {
        return photoId;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
