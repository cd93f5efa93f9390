/*
 * Maps codes 0 to 2 to three constants with labels, converting through parse, toValue and
 * toString.
 */
package com.evrilor.yinhedao.job.mvp.entity.emnu;

/**
 * @info 关名字描述：性别
 *
 * sex 0 不限
 */
public enum SexType {

    /**
     * 不限
     */
    UNLIMITED(0, "不限"),

    /**
     * 男
     */
    MAN(1, "男"),

    /**
     * 女
     */
    FEMALE(2, "女");

    private int _value;

    private String _str;

    SexType(int _value, String _str) {
        this._str = _str;
        this._value = _value;
    }

    /**
     * Here 0 is a real code, so parse(0) returns UNLIMITED rather than null. Only codes outside 0
     * to 2 return null.
     */
    public static SexType parse(int code) {
        for (SexType type : SexType.values()) {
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
