/*
 * Maps codes 1 and 2 to two constants with labels, converting through parse, toValue and toString.
 */
package com.evrilor.yinhedao.job.mvp.entity.emnu;

public enum HealthType {

    /**
     * 健康
     */
    STATE_1(1, "健康"),

    /**
     * 良好
     */
    STATE_2(2, "良好");


    private int _value;

    private String _str;

    HealthType(int _value, String _str) {
        this._str = _str;
        this._value = _value;
    }

    /**
     * parse(2) gives STATE_2, while a code of 0 or any value other than 1 and 2 returns null.
     */
    public static HealthType parse(int code) {
        for (HealthType type : HealthType.values()) {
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
