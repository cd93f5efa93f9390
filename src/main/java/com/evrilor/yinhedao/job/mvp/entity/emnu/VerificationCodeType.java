/*
 * Maps string codes "1" to "3" to three constants with labels, converting through parse, toValue
 * and toString.
 */
package com.evrilor.yinhedao.job.mvp.entity.emnu;

/**
 * @info 关名字描述：验证码获取类型
 */
public enum  VerificationCodeType {

    /**
     * 登陆获取验证码
     */
    LOGIN("1", "登陆获取验证码"),

    /**
     * 忘记密码获取验证码（重置密码）
     */
    FORGET("2", "忘记密码获取验证码（重置密码）"),

    /**
     * 我的-设置-更换手机号获取验证码
     */
    SETTING("3","我的-设置-更换手机号获取验证码");

    private String _value;

    private String _str;

    VerificationCodeType(String _value, String _str) {
        this._str = _str;
        this._value = _value;
    }

    public static VerificationCodeType parse(String code) {
        for (VerificationCodeType type : VerificationCodeType.values()) {
            // Codes are strings compared with equals, so parse("2") gives FORGET, while "02", " 2"
            // or null give null. An int code must be turned into its decimal string first.
            if (type._value.equals(code))
                return type;
        }
        return null;
    }

    public String toValue() {
        return _value;
    }

    @Override
    public String toString() {
        return _str;
    }
}
