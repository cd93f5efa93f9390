/*
 * Serializable event with the same shape as StringEvent: a string payload and an optional tag,
 * which stays null when the event is built from the string alone.
 */
package com.evrilor.yinhedao.common;

import java.io.Serializable;

public class VideoEvent implements Serializable {

    private String s;

    private String tag;


    public VideoEvent(String s) {
        this.s = s;
    }

    public VideoEvent(String s, String tag) {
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
