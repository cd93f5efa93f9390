/*
 * Maps codes 1 to 5 to blood-type constants and their labels. parse and toValue convert between
 * code and constant, and toString returns the label.
 */
package com.evrilor.yinhedao.job.mvp.entity.emnu;

public enum  BloodType {

    /**
     * a型
     */
    STATE_1(1, "A型"),

    /**
     * b型
     */
    STATE_2(2, "B型"),

    /**
     * o型
     */
    STATE_3(3, "O型"),

    /**
     * ab型
     */
    STATE_4(4, "AB型"),

    /**
     * 其他
     */
    STATE_5(5, "其他");

    private int _value;

    private String _str;

    BloodType(int _value, String _str) {
        this._str = _str;
        this._value = _value;
    }

    /**
     * Searches the constants one by one. Codes outside 1 to 5, including 0, return null rather
     * than a default.
     */
    public static BloodType parse(int code) {
        for (BloodType type : BloodType.values()) {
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
