/*
 * Holds an isHide flag and a list of photo entries, each of which pairs a photoId with its url.
 * Both the outer type and the nested type implement Serializable, so the whole object graph can be
 * written by Java serialization.
 */
package com.evrilor.yinhedao.job.mvp.entity.resume;

import java.io.Serializable;
import java.util.List;

/**
 * Function:简历证件照模块
 */
public class CertificatePhotoBean implements Serializable {
    /**
     * This is a primitive int, so it reads 0 when never set. No range of values is enforced here.
     */
    private int isHide;
    private List<ListBean> list;

    public int getIsHide() {
        return isHide;
    }

    public void setIsHide(int isHide) {
        this.isHide = isHide;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private String photoId;
        private String url;

        public String getPhotoId() {
            return photoId;
        }

        public void setPhotoId(String photoId) {
            this.photoId = photoId;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
