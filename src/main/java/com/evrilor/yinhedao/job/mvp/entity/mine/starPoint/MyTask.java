/*
 * Request body for the star-point task list: the login token plus a terminal string whose accepted
 * values are not defined in this class.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.starPoint;

import java.io.Serializable;

/**
 * Body of the star point task list.
 */
public class MyTask implements Serializable {
    private String token; // 验证token
    private String terminal;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }
}
