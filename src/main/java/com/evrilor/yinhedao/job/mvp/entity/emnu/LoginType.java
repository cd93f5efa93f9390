/*
 * Maps string codes to three constants with labels. Each code equals its constant's name, but
 * toString returns the label, not the name.
 */
package com.evrilor.yinhedao.job.mvp.entity.emnu;

/**
 * 用户登录类型
 */
public enum LoginType {

    /**
     * 个人用户
     */
    PERSON("PERSON", "个人用户"),

    /**
     * 企业用户
     */
    ENT("ENT", "企业用户"),

    /**
     * 游客
     */
    TOURIST("TOURIST", "游客");

    private String _value;

    private String _str;

    LoginType(String _value, String _str) {
        this._str = _str;
        this._value = _value;
    }

    public static LoginType parse(String code) {
        for (LoginType type : LoginType.values()) {
            // The comparison is exact and case-sensitive. "person" or a null code returns null
            // without throwing, because equals(null) is false.
            if (type._value.equals(code))
                return type;
        }
        return null;
    }

    public String toValue() {
        return _value;
    }

    @Override
    public String toString() {
        return _str;
    }
}
