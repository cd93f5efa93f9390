/*
 * Maps codes 0 to 7 to constants with labels, converting through parse, toValue and toString.
 */
package com.evrilor.yinhedao.job.mvp.entity.emnu;

/**
 * finedFrom 0 动态/视频/工作 1 聊天界面 2 公司详情 3 设置 4 职位详情 5 个人简历 6 聊天界面 7 设置
 */
public enum FeedBackType {

    /**
     * 动态/视频/工作
     */
    STATE_0(0, "动态/视频/工作"),

    /**
     * 聊天界面
     */
    STATE_1(1, "聊天界面"),

    /**
     * 公司详情
     */
    STATE_2(2, "公司详情"),

    /**
     * 设置
     */
    STATE_3(3, "设置"),

    /**
     * 职位详情
     */
    STATE_4(4, "职位详情"),

    /**
     * 个人简历
     */
    STATE_5(5, "个人简历"),

    /**
     * 聊天界面
     */
    STATE_6(6, "聊天界面"),

    /**
     * 设置
     */
    STATE_7(7, "设置");


    private int _value;

    private String _str;

    FeedBackType(int _value, String _str) {
        this._str = _str;
        this._value = _value;
    }

    /**
     * Matches on the integer only. STATE_1 and STATE_6 share a label, as do STATE_3 and STATE_7,
     * so toString output cannot be turned back into a unique code and the code itself must be
     * kept. Unknown codes return null.
     */
    public static FeedBackType parse(int code) {
        for (FeedBackType type : FeedBackType.values()) {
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
