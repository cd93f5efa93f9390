/*
 * Maps codes 1 to 3 to three constants with labels, converting through parse, toValue and
 * toString.
 */
package com.evrilor.yinhedao.job.mvp.entity.emnu;

public enum  PoliticalType {

    /**
     * 群众
     */
    STATE_1(1, "群众"),

    /**
     * 团员
     */
    STATE_2(2, "团员"),

    /**
     * 党员
     */
    STATE_3(3, "党员");

    private int _value;

    private String _str;

    PoliticalType(int _value, String _str) {
        this._str = _str;
        this._value = _value;
    }

    /**
     * Codes start at 1, so parse(0) returns null, as does any value above 3. parse(3) gives
     * STATE_3.
     */
    public static PoliticalType parse(int code) {
        for (PoliticalType type : PoliticalType.values()) {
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
