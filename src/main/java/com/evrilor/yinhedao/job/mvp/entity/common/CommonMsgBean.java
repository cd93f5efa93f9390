/*
 * Serializable wrapper around a list of message templates, each ListBean pairing an id with its
 * text. Both levels implement Serializable so the whole object can go in a Bundle. The list stays
 * null until set, for example when the response omits it.
 */
package com.evrilor.yinhedao.job.mvp.entity.common;

import java.io.Serializable;
import java.util.List;

/**
 * Function:常用语列表
 */
public class CommonMsgBean implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static, so instances can exist without an enclosing CommonMsgBean.
     */
    public static class ListBean implements Serializable {
        private String messageTemplateId;
        private String messageTemplate;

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
    }
}
