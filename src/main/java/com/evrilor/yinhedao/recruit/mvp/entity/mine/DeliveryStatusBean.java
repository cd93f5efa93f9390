/*
 * Holds a delivery's status update: the job id, the interview id, a status code and the last
 * update time.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

public class DeliveryStatusBean {
    private String jobId;
    private String interviewId;
    /**
     * A boxed Integer, so it is null when unset. Unboxing it to int, for example to compare it
     * with DeliveredPersonBean's int deliveryStatus, throws NullPointerException.
     */
    private Integer deliveryStatus;
    private String eventualUpdateTime;

    public Integer getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(Integer deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getInterviewId() {
        return interviewId;
    }

    public void setInterviewId(String interviewId) {
        this.interviewId = interviewId;
    }

    public String getEventualUpdateTime() {
        return eventualUpdateTime;
    }

    public void setEventualUpdateTime(String eventualUpdateTime) {
        this.eventualUpdateTime = eventualUpdateTime;
    }
}
