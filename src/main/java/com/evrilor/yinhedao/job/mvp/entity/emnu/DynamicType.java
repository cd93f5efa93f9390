/*
 * Maps codes 1 to 3 to three constants with labels, converting through parse, toValue and
 * toString.
 */
package com.evrilor.yinhedao.job.mvp.entity.emnu;

public enum  DynamicType {

    /**
     * 动态
     */
    DYNAMIC(1, "动态"),

    /**
     * 视频
     */
    VIDEO(2, "视频"),

    /**
     * 工作
     */
    JOB(3, "工作");

    private int _value;

    private String _str;

    DynamicType(int _value, String _str) {
        this._str = _str;
        this._value = _value;
    }

    /**
     * A code of 0 or anything above 3 returns null. For example, parse(0) is null while parse(2)
     * is VIDEO.
     */
    public static DynamicType parse(int code) {
        for (DynamicType type : DynamicType.values()) {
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
