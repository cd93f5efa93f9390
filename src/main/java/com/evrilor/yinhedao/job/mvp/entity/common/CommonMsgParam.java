/*
 * Carries a save-or-delete request for a message template: an id, the template text, the login
 * token and a type, each read and written through plain accessors with no checks.
 */
package com.evrilor.yinhedao.job.mvp.entity.common;

/**
 * Function:保存/删除常用语的参数
 */
public class CommonMsgParam {
    private String messageTemplateId;
    private String messageTemplate;
    private String token;
    /**
     * A boxed Integer, so it is null until set, and unboxing getType() into an int before then
     * throws NullPointerException.
     */
    private Integer type;

    public String getMessageTemplateId() {
        return messageTemplateId;
    }

    public void setMessageTemplateId(String messageTemplateId) {
        this.messageTemplateId = messageTemplateId;
    }

    public String getMessageTemplate() {
        return messageTemplate;
    }

    public void setMessageTemplate(String messageTemplate) {
        this.messageTemplate = messageTemplate;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
