/*
 * Maps codes 1 and 0 to two constants with labels, converting through parse, toValue and toString.
 */
package com.evrilor.yinhedao.job.mvp.entity.emnu;

/**
 * @info 关名字描述：是否已婚
 *
 * 1-已婚 0未婚
 */
public enum MarryStatusType {

    /**
     * 已婚
     */
    STATE_1(1, "已婚"),

    /**
     * 未婚
     */
    STATE_0(0, "未婚");

    /**
     * STATE_1 is declared first, so ordinal() is the reverse of the code: STATE_1.ordinal() is 0
     * and STATE_0.ordinal() is 1.
     */
    private int _value;

    private String _str;

    MarryStatusType(int _value, String _str) {
        this._str = _str;
        this._value = _value;
    }

    public static MarryStatusType parse(int code) {
        for (MarryStatusType type : MarryStatusType.values()) {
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
