/*
 * LitePal table storing one custom welfare name per row, apart from the preset
 * AppConstants.welfares list.
 */
package com.evrilor.yinhedao.common.dateBase;

import org.litepal.crud.LitePalSupport;

/**
 * 自定义福利
 */
public class WelfareTable extends LitePalSupport {
    private String welfareName;

    public String getWelfareName() {
        return welfareName;
    }

    public void setWelfareName(String welfareName) {
        this.welfareName = welfareName;
    }
}
