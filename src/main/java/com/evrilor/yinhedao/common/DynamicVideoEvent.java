/*
 * Serializable event carrying a string and an optional tag; the one-argument constructor leaves
 * tag null, so receivers must allow for a missing tag.
 */
package com.evrilor.yinhedao.common;

import java.io.Serializable;

public class DynamicVideoEvent implements Serializable {
    private String string;
    private String tag;

    public DynamicVideoEvent(String string) {
        this.string = string;
    }

    public DynamicVideoEvent(String string, String tag) {
        this.string = string;
        this.tag = tag;
    }

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
