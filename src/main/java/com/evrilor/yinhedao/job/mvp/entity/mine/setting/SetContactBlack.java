/*
 * Request body that toggles the block on one contact, carrying the token, the target contactId and
 * a string state. Blocking and unblocking share this body and differ only in state.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.setting;

import java.io.Serializable;

/**
 * 屏蔽/取消屏蔽联系人: state "1" on, "0" off.
 */
public class SetContactBlack implements Serializable {
    private String token; // 验证token
    private String contactId; // 联系人id
    private String state;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
