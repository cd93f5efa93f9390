package com.evrilor.yinhedao.job.mvp.entity.mine.setting;

import java.io.Serializable;

/**
 * Account info; personalIsReal is an AuthenticationStateType value.
 */
public class AccountInfoBean implements Serializable {
    private int personalIsReal; // 实名认证状态

    public int getPersonalIsReal() {
        return personalIsReal;
    }

    public void setPersonalIsReal(int personalIsReal) {
        this.personalIsReal = personalIsReal;
    }
}
