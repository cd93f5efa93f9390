/*
 * Extends LinkManBean with a token string, so one object carries the inherited values and the
 * token together.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

public class LinkManParam extends LinkManBean {
    String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
