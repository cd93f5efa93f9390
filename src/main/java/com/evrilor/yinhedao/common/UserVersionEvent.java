/*
 * Mutable event that carries an AppVersionTable row together with a tag, taking the tag first in
 * its constructor. It holds the same data as VersionEvent but is a separate type, so receivers
 * that dispatch on type see only one of them.
 */
package com.evrilor.yinhedao.common;

import com.evrilor.yinhedao.common.dateBase.AppVersionTable;

public class UserVersionEvent{

    private AppVersionTable appVersionTable;

    private String tag;

    public UserVersionEvent(String tag,AppVersionTable appVersionTable) {
        this.appVersionTable = appVersionTable;
        this.tag = tag;
    }

    public AppVersionTable getAppVersionTable() {
        return appVersionTable;
    }

    public void setAppVersionTable(AppVersionTable appVersionTable) {
        this.appVersionTable = appVersionTable;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
