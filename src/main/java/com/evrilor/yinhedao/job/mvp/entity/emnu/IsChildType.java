/*
 * Maps codes 1 and 0 to two constants with labels, converting through parse, toValue and toString.
 */
package com.evrilor.yinhedao.job.mvp.entity.emnu;

/**
 * @info 关名字描述：是否有子女
 *
 * 1-有  0-无
 */
public enum  IsChildType {


    /**
     * 有
     */
    STATE_1(1, "有"),

    /**
     * 无
     */
    STATE_0(0, "无");

    /**
     * STATE_1 is declared first, so its ordinal() is 0 while its code is 1. toValue, not
     * ordinal(), gives the code.
     */
    private int _value;

    private String _str;

    IsChildType(int _value, String _str) {
        this._str = _str;
        this._value = _value;
    }

    public static IsChildType parse(int code) {
        for (IsChildType type : IsChildType.values()) {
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
