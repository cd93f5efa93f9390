/*
 * Holds a license review status code and a message. status is a primitive int, so an unset status
 * reads as 0, the processing code.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.io.Serializable;

/**
 * 营业执照审核状态
 */
public class BusinessLicenseStateBean implements Serializable {
    private int status;//认证状态：0处理中，1通过，2失败
    private String message;//失败原因

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
