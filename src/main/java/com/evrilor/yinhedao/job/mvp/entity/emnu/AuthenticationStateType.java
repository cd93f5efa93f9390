/*
 * Maps integer codes to constants that carry display labels. parse reads a code, toValue gives the
 * code back, and toString returns the label.
 */
package com.evrilor.yinhedao.job.mvp.entity.emnu;

public enum AuthenticationStateType {

    /**
     * 未认证
     */
    NOT_CERTIFIED(-1, "未认证"),

    /**
     * 认证中
     */
    CERTIFICATION_IN_PROGRESS(0, "认证中"),

    /**
     * 认证失败
     */
    CERTIFICATION_IN_ERR(2, "认证失败"),

    /**
     * 已认证
     */
    CERTIFIED(1, "已认证");

    private int _value;

    private String _str;

    AuthenticationStateType(int _value, String _str) {
        this._str = _str;
        this._value = _value;
    }

    /**
     * Scans values() in order and returns null for an unknown code, for example parse(3). parse(1)
     * gives CERTIFIED, which is declared last, so its ordinal() is 3 and differs from its code.
     */
    public static AuthenticationStateType parse(int code) {
        for (AuthenticationStateType type : AuthenticationStateType.values()) {
            if (type._value == code)
                return type;
        }
        return null;
    }

    public int toValue() {
        return _value;
    }

    @Override
    public String toString() {
        return _str;
    }
}
