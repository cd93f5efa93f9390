/*
 * Maps codes 0 and 1 to two constants with labels, converting through parse, toValue and toString.
 */
package com.evrilor.yinhedao.job.mvp.entity.emnu;

/**
 * @info 关名字描述：求职状态
 */
public enum  JobIntentionStateType {

    /**
     * 离职-找工作
     */
    STATE_0(0, "离职-找工作"),

    /**
     * 在职-暂不考虑
     */
    STATE_1(1, "在职-暂不考虑");


    private int _value;

    private String _str;

    JobIntentionStateType(int _value, String _str) {
        this._str = _str;
        this._value = _value;
    }

    /**
     * Searches values() one by one. parse(1) gives STATE_1, and any code other than 0 or 1 gives
     * null, which callers must check.
     */
    public static JobIntentionStateType parse(int code) {
        for (JobIntentionStateType type : JobIntentionStateType.values()) {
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
