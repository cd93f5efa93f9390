/*
 * Carries the session token and one contact id as Strings; each request targets a single contact,
 * since only one id fits.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.io.Serializable;

/**
 * 按联系人（成员）id 操作
 */
public class ContractIdParam implements Serializable {
    private String token;//验证token
    private String contactId;//联系人id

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
}
