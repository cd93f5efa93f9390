/*
 * Request parameter wrapping a single int client type, set in the constructor and changeable
 * through setType.
 */
package com.evrilor.yinhedao.job.mvp.entity.common;

/**
 * Function:获取最新版本的参数
 */
public class AppVersionParam {
    private int type; // 客户端类型，登录页传 3

    public AppVersionParam(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
