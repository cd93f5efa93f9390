/*
 * Body of a publish request: an int type with a title, content and token.
 */
package com.evrilor.yinhedao.job.mvp.entity.dynamic;

/**
 * Function:发布动态/视频
 */
public class DynamicPublishParam {
    /**
     * Unlike the String type fields of DynamicTopParam and DynamicListParam, this type is an int,
     * so an unset value reads 0 instead of null.
     */
    private int type;
    private String title;
    private String content;
    private String token;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
