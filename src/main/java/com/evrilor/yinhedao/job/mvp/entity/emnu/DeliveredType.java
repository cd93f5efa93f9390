/*
 * Maps delivery status codes 0 to 9 to constants and labels. The constants are declared in code
 * order, so ordinal() equals toValue() for every one of them. parse still compares codes and does
 * not use ordinals.
 */
package com.evrilor.yinhedao.job.mvp.entity.emnu;

/**
 * @info 关名字描述：职位投递状态
 */
public enum  DeliveredType {

    /**
     * 邀面试
     */
    STATE_0(0, "邀面试"),

    /**
     * 已投递
     */
    STATE_1(1, "已投递"),

    /**
     * 被查看
     */
    STATE_2(2, "被查看"),

    /**
     * 接受面试
     */
    STATE_3(3, "接受面试"),

    /**
     * 拒绝面试
     */
    STATE_4(4, "拒绝面试"),

    /**
     * 不合适
     */
    STATE_5(5, "不合适"),

    /**
     * 取消面试
     */
    STATE_6(6, "取消面试"),

    /**
     * 已面试
     */
    STATE_7(7, "已面试"),

    /**
     * 候选人
     */
    STATE_8(8, "候选人"),


    /**
     * 投递不合适
     */
    STATE_9(9, "投递不合适");


    private int _value;

    private String _str;

    DeliveredType(int _value, String _str) {
        this._str = _str;
        this._value = _value;
    }

    /**
     * Checks each of the ten constants in turn. parse(9) returns STATE_9 only after scanning all
     * of them, and parse(10) or any negative code returns null.
     */
    public static DeliveredType parse(int code) {
        for (DeliveredType type : DeliveredType.values()) {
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
