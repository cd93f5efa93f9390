/*
 * Query for one page of applicants to a job, filtered by delivery status. page and size are
 * primitive ints that default to 0 when unset. deliveryStatus is a String here, while
 * InterviewBean stores its delivery status as an int.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.io.Serializable;

/**
 * 按职位和投递状态分页查询投递人
 */
public class DeliveredAndJobIdParam implements Serializable {
    private String token;//验证token
    private String jobId;//职位id
    private String deliveryStatus;//投递状态
    /**
     * No bounds are checked, so a negative page or a zero size passes through unchanged.
     */
    private int page;//页码
    private int size;//每页条数

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
