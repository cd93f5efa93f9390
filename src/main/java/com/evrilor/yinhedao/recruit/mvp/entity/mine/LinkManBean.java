/*
 * Holds one interview contact: its id, name, phone and the interview address tied to that contact.
 */
package com.evrilor.yinhedao.recruit.mvp.entity.mine;

import java.io.Serializable;

/**
 * 面试联系人；选中的联系人也作为 EventBus 事件发出
 */
public class LinkManBean implements Serializable {
    /**
     * A primitive long, so it is never null here. InvitationInterviewParam uses a boxed Long so
     * its "no contact" case can be null; passing this value there autoboxes it.
     */
    private long linkmanId;//联系人id
    private String linkmanName;//联系人姓名
    private String linkmanPhone;//联系电话
    /**
     * The interview address belongs to the contact, and InvitationInterviewParam has no address
     * field of its own.
     */
    private String linkmanSite;//面试地址

    public long getLinkmanId() {
        return linkmanId;
    }

    public void setLinkmanId(long linkmanId) {
        this.linkmanId = linkmanId;
    }

    public String getLinkmanName() {
        return linkmanName;
    }

    public void setLinkmanName(String linkmanName) {
        this.linkmanName = linkmanName;
    }

    public String getLinkmanPhone() {
        return linkmanPhone;
    }

    public void setLinkmanPhone(String linkmanPhone) {
        this.linkmanPhone = linkmanPhone;
    }

    public String getLinkmanSite() {
        return linkmanSite;
    }

    public void setLinkmanSite(String linkmanSite) {
        this.linkmanSite = linkmanSite;
    }
}
