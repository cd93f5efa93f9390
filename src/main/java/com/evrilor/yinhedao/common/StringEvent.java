/*
 * Serializable event carrying a string payload plus an optional tag; the one-argument constructor
 * leaves the tag null, and both fields stay mutable through setters.
 */
package com.evrilor.yinhedao.common;

import java.io.Serializable;

public class StringEvent implements Serializable {

    private String s;

    private String tag;


    public StringEvent(String s) {
        this.s = s;
    }

    public StringEvent(String s, String tag) {
        this.s = s;
        this.tag = tag;
    }

    public String getString() {
        return s;
    }

    public void setString(String s) {
        this.s = s;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
