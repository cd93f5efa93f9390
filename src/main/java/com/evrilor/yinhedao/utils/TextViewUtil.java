/*
 * Wraps TextView.setText so that it tolerates nulls, with optional String.format.
 */
package com.evrilor.yinhedao.utils;

import android.widget.TextView;

/**
 * 设置文字：format 按 String.format 填入参数，没有参数时就是文字本身；参数为 null 时按空串显示
 */
public class TextViewUtil {

    public static void setText(TextView textView, String format, Object... args) {
        if (textView == null) {
            return;
        }
        if (format == null) {
            textView.setText("");
            return;
        }
        // With no args the format is shown raw, so "100%" needs no escaping. With args,
        // String.format throws IllegalFormatException on a bad pattern.
        if (args == null || args.length == 0) {
            textView.setText(format);
            return;
        }
        Object[] values = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            // Null args become "" so they don't print as "null".
            values[i] = args[i] == null ? "" : args[i];
        }
        textView.setText(String.format(format, values));
    }
}
