/*
 * Request that blocks or unblocks one job seeker for the current recruiter.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine.setting;

import java.io.Serializable;

/**
 * 设置求职者屏蔽（黑名单）状态
 */
public class SetRecruitPersonBlackState implements Serializable {
    private String token;//验证token
    private String accountId;//求职者账号id
    /**
     * A String, not an int, so the values are "0" and "1". Any other string passes through
     * unchecked.
     */
    private String state;//状态：0取消，1屏蔽

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
