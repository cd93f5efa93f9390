/*
 * Maps codes 0 and 1 to two constants with labels, using the same parse, toValue and toString
 * pattern as the other code enums here.
 */
package com.evrilor.yinhedao.job.mvp.entity.emnu;

/**
 * 全职兼职：0-全职  1-兼职
 */
public enum  CareerType {

    /**
     * 全职
     */
    STATE_0(0,"全职"),

    /**
     * 兼职
     */
    STATE_1(1,"兼职");

    // 成员变量：字符  值
    private String _str;
    private int _value;

    // 构造函数
    CareerType(int _value, String _str) {
        this._str = _str;
        this._value = _value;
    }

    /**
     * Any code other than 0 or 1 gives null, so callers must check the result before using it.
     */
    public static CareerType parse(int code) {
        for (CareerType type : CareerType.values()) {

            if (type._value == code) {
                return type;
            }
        }
        return null;
    }

    public int toValue() {
        return _value;
    }

    // 重写object 的tostring 方法
    public String toString() {
        return _str;
    }
}
