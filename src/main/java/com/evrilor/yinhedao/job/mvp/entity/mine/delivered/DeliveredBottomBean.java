/*
 * Holds one delivery's state and its record list: an interview id, an int status, two heads and a
 * name, and a list of DeliveryJobRecordMongoBean entries. Both classes are Serializable, so the
 * records are written along with the outer bean. The class only stores values; it never sorts,
 * filters or counts the records.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.delivered;

import java.io.Serializable;
import java.util.List;

/**
 * Timeline of one delivery, with the heads and name shown beside its records.
 */
public class DeliveredBottomBean implements Serializable {
    /**
     * A String that stays null until set, and nothing here links it to deliveryStatus.
     */
    private String interviewId; // 面试id
    private int deliveryStatus; // 投递状态
    /**
     * head, name and personalHead are three separate Strings; setting head does not fill
     * personalHead.
     */
    private String head; // 对方头像
    private String name; // 对方名称
    private String personalHead; // 本人头像
    private List<DeliveryJobRecordMongoBean> deliveryJobRecordMongo; // 操作记录

    public String getInterviewId() {
        return interviewId;
    }

    public void setInterviewId(String interviewId) {
        this.interviewId = interviewId;
    }

    public int getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(int deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPersonalHead() {
        return personalHead;
    }

    public void setPersonalHead(String personalHead) {
        this.personalHead = personalHead;
    }

    public List<DeliveryJobRecordMongoBean> getDeliveryJobRecordMongo() {
        return deliveryJobRecordMongo;
    }

    public void setDeliveryJobRecordMongo(List<DeliveryJobRecordMongoBean> deliveryJobRecordMongo) {
        // Stores the caller's list by reference, so records added to it later show through
        // getDeliveryJobRecordMongo, which returns null until this runs.
        this.deliveryJobRecordMongo = deliveryJobRecordMongo;
    }

    /**
     * One record; identity 0 means the job seeker did it.
     */
    public static class DeliveryJobRecordMongoBean implements Serializable {
        /**
         * A primitive int, so a record sent without identity reads 0 and cannot be told apart from
         * one marked 0.
         */
        private int identity;
        private String operationRecord; // 操作内容
        /**
         * operationTime is a String kept exactly as set; no parsing, and no ordering of records by
         * it, happens here.
         */
        private String operationTime; // 操作时间
        private String remark; // 备注

        public int getIdentity() {
            return identity;
        }

        public void setIdentity(int identity) {
            this.identity = identity;
        }

        public String getOperationRecord() {
            return operationRecord;
        }

        public void setOperationRecord(String operationRecord) {
            this.operationRecord = operationRecord;
        }

        public String getOperationTime() {
            return operationTime;
        }

        public void setOperationTime(String operationTime) {
            this.operationTime = operationTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
