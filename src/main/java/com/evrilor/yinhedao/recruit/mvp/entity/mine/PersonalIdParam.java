/*
 * Request keyed by one job seeker's id, for lookups about that person.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.io.Serializable;

/**
 * 按求职者id 查询
 */
public class PersonalIdParam implements Serializable {
    private String token;//验证token
    /**
     * A String here, while InvitationInterviewParam holds personalId as an int.
     */
    private String personalId;//个人id

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPersonalId() {
        return personalId;
    }

    public void setPersonalId(String personalId) {
        this.personalId = personalId;
    }
}
