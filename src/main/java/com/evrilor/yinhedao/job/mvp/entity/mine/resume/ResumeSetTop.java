/*
 * Request body holding the session token and a count of top periods.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.resume;

import java.io.Serializable;

/**
 * Body of the resume set-top call: how many top periods to buy with star coins.
 */
public class ResumeSetTop implements Serializable {
    private String token; // 验证token
    /**
     * An int that defaults to 0. Nothing here rejects a count of 0 or a negative count.
     */
    private int topSize; // 置顶份数

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getTopSize() {
        return topSize;
    }

    public void setTopSize(int topSize) {
        this.topSize = topSize;
    }
}
