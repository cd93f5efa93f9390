/*
 * Response shape for one page of blocked contacts, parallel to the blocked-company page but with
 * person entries: avatar, name, sex code, company, position and last-online text. The nested class
 * is Serializable, so the page can be serialized as one object.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.setting;

import java.io.Serializable;
import java.util.List;

/**
 * One page of blacklisted contacts.
 */
public class ContactBlackBean implements Serializable {
    /**
     * Null when the response omits the list, which is not the same as an empty page.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * sex is a SexType value.
     */
    public static class ListBean implements Serializable {
        /**
         * The value a SetContactBlack body carries to change the block on this person.
         */
        private String contactId; // 联系人id
        private String head; // 头像
        private String name; // 姓名
        /**
         * An int code that stays 0 when the response omits it, so the sex mapping must cover 0 as
         * well.
         */
        private int sex; // 性别
        private String companyName; // 公司名称
        private String position; // 职位
        /**
         * Display text as received; no time parsing happens in this class.
         */
        private String onlineTime; // 在线时间

        public String getContactId() {
            return contactId;
        }

        public void setContactId(String contactId) {
            this.contactId = contactId;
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

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getOnlineTime() {
            return onlineTime;
        }

        public void setOnlineTime(String onlineTime) {
            this.onlineTime = onlineTime;
        }
    }
}
