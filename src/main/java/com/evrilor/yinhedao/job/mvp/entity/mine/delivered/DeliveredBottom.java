/*
 * Pairs a delivery id with a token. The only constructor takes both values, though either setter
 * can replace them afterwards, null included.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.delivered;

public class DeliveredBottom {

    /**
     * These fields have package access, so other classes in this package can change them without
     * going through the setters.
     */
    String deliveryJobId;
    String token;

    public DeliveredBottom(String deliveryJobId,String token) {
        this.deliveryJobId=deliveryJobId;
        this.token=token;
    }

    public String getDeliveryJobId() {
        return deliveryJobId;
    }

    public void setDeliveryJobId(String deliveryJobId) {
        this.deliveryJobId = deliveryJobId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
