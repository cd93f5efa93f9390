/*
 * Two stateless helpers: one lowercases a slice of a string, the other masks every char after the
 * first.
 */
package com.evrilor.yinhedao.utils;

import android.text.TextUtils;

/**
 * 字符串工具
 */
public class StringUtil {

    /**
     * 把 [start, end) 之间的字母转成小写，其余不变。
     * 登录、改密码时用它把 EncryptUtils 的大写 MD5 转成小写再提交，如 "E10ADC..." 变成 "e10adc..."
     */
    public static String toLowerCase(String str, int start, int end) {
        // substring throws StringIndexOutOfBoundsException unless 0 <= start <= end <= length.
        // E.g. ("ABC", 1, 3) gives "Abc".
        return str.substring(0, start) + str.substring(start, end).toLowerCase() + str.substring(end);
    }

    /**
     * 姓名脱敏：保留第一个字，其余每个字换成 *，如 "张三丰" 变成 "张**"；空串原样返回
     */
    public static String replaceNameX(String name) {
        // Null also counts as empty and is returned as null. A one-char name comes back unchanged.
        if (TextUtils.isEmpty(name)) {
            return name;
        }
        StringBuilder builder = new StringBuilder(name.substring(0, 1));
        for (int i = 1; i < name.length(); i++) {
            builder.append('*');
        }
        return builder.toString();
    }
}
