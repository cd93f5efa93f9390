/*
 * LitePal table of key/value rows for education levels. Each row maps a key to its display value,
 * with columns derived from the two fields.
 */
package com.evrilor.yinhedao.common.dateBase;

import org.litepal.crud.LitePalSupport;

/**
 * 学历枚举
 */
public class EducationTable extends LitePalSupport {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
