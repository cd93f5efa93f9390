/*
 * Groups certificate entries as a list of CertificateDetailBean under one int isHide flag for the
 * whole group; because it is Serializable, serializing it also needs the list and its elements to
 * be serializable.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

import java.io.Serializable;
import java.util.List;

/**
 * 证书
 */
public class CertificateBean implements Serializable{

    /**
     * isHide : 0
     */

    private int isHide;
    private List<CertificateDetailBean> list;

    public int getIsHide() {
        return isHide;
    }

    public void setIsHide(int isHide) {
        this.isHide = isHide;
    }

    public List<CertificateDetailBean> getList() {
        return list;
    }

    public void setList(List<CertificateDetailBean> list) {
        this.list = list;
    }

}
