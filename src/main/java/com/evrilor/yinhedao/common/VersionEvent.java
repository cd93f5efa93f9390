/*
 * Mutable event carrying a tag and an AppVersionTable; neither value is checked, so either may be
 * null. It has the same layout as UserVersionEvent but is a distinct class, so type-based
 * receivers tell the two apart.
 */
package com.evrilor.yinhedao.common;

import com.evrilor.yinhedao.common.dateBase.AppVersionTable;

public class VersionEvent {

    private String tag;

    private AppVersionTable appVersionTable;

    public VersionEvent(String tag, AppVersionTable appVersionTable) {
        this.tag = tag;
        this.appVersionTable = appVersionTable;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public AppVersionTable getAppVersionTable() {
        return appVersionTable;
    }

    public void setAppVersionTable(AppVersionTable appVersionTable) {
        this.appVersionTable = appVersionTable;
    }
}
