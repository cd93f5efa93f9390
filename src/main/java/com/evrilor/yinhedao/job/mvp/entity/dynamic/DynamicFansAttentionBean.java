/*
 * Holds one fans-or-attention answer as a count beside a list of ListBean rows, each row one
 * user's display fields plus two int flags; the outer bean and its row class are both
 * Serializable, so the whole answer, rows included, can pass through Java serialization together.
 */
package com.evrilor.yinhedao.job.mvp.entity.dynamic;

import java.io.Serializable;
import java.util.List;

/**
 * Function:粉丝/关注列表
 */
public class DynamicFansAttentionBean implements Serializable {
    /**
     * Set apart from list, so nothing here ties count to list.size(); an unset count reads 0.
     */
    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show
     * through getList, which returns null until this runs.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Must stay Serializable: serializing the outer bean also writes every row in list, and a row
     * that is not serializable makes that fail with NotSerializableException.
     */
    public static class ListBean implements Serializable {
        /**
         * attentionUser and attentionStatus are primitive ints that read 0 when absent, so a row
         * built without them cannot be told apart from one sent with 0.
         */
        private int attentionUser;
        private int attentionStatus;
        private String personalName;
        private String personalHead;
        private String personalAddress;
        private String personalPositionName;
        private int personalFans;

        public int getAttentionUser() {
            return attentionUser;
        }

        public void setAttentionUser(int attentionUser) {
            this.attentionUser = attentionUser;
        }

        public int getAttentionStatus() {
            return attentionStatus;
        }

        public void setAttentionStatus(int attentionStatus) {
            this.attentionStatus = attentionStatus;
        }

        public String getPersonalName() {
            return personalName;
        }

        public void setPersonalName(String personalName) {
            this.personalName = personalName;
        }

        public String getPersonalHead() {
            return personalHead;
        }

        public void setPersonalHead(String personalHead) {
            this.personalHead = personalHead;
        }

        public String getPersonalAddress() {
            return personalAddress;
        }

        public void setPersonalAddress(String personalAddress) {
            this.personalAddress = personalAddress;
        }

        public String getPersonalPositionName() {
            return personalPositionName;
        }

        public void setPersonalPositionName(String personalPositionName) {
            this.personalPositionName = personalPositionName;
        }

        public int getPersonalFans() {
            return personalFans;
        }

        public void setPersonalFans(int personalFans) {
            this.personalFans = personalFans;
        }
    }
}
