/*
 * Request body for switching identity. It holds the token, the target type and the terminal, all
 * strings filled through setters.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.jobIntention;

import java.io.Serializable;

/**
 * Body of the identity switch; type is a LoginType value, terminal e.g. "ANDROID".
 */
public class SwitchIdentity implements Serializable {
    private String token; // 验证token
    /**
     * Text form of the target identity, not an int code.
     */
    private String type;
    /**
     * Names the client platform and stays null unless set.
     */
    private String terminal;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }
}
