/*
 * LitePal-persisted record of version information and the agreement flag. BaseMVPActivity reads
 * version and url for the update prompt, and sets agree and calls save() when the user accepts.
 * LitePal maps each field to a column by reflection, so renaming a field changes the stored
 * column.
 */
package com.evrilor.yinhedao.common.dateBase;

import org.litepal.crud.LitePalSupport;

/**
 * App版本与用户协议版本（本地存一条）
 */
public class AppVersionTable extends LitePalSupport {
    /**
     * Shown inside the update prompt; null shows nothing there.
     */
    private String version;
    private int versionCode;
    private int userAgreementVersion;
    private String createTime;
    private String description;
    /**
     * Opened with ACTION_VIEW when non-empty.
     */
    private String url;
    /**
     * Defaults to false and is set true only when the user taps "yes" on the agreement prompt.
     */
    private boolean agree;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public int getUserAgreementVersion() {
        return userAgreementVersion;
    }

    public void setUserAgreementVersion(int userAgreementVersion) {
        this.userAgreementVersion = userAgreementVersion;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isAgree() {
        return agree;
    }

    public void setAgree(boolean agree) {
        this.agree = agree;
    }
}
