/*
 * Request for the team-invitation QR code image: the token plus the wanted image size.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.io.Serializable;

/**
 * 邀请成员二维码图片
 */
public class InvitationMemberQcodeParam implements Serializable {
    private String token;//验证token
    /**
     * Width and height are primitive ints, so each is 0 if never set. Nothing here requires them
     * to be positive.
     */
    private int width;//宽
    private int height;//高

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
