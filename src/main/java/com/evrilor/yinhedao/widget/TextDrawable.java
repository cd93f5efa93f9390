/*
 * An AppCompatTextView with no behaviour of its own. The three constructors mirror the parent's,
 * and XML inflation calls the (Context, AttributeSet) one.
 */
package com.evrilor.yinhedao.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 带上下左右图标的文字按钮（图标用 android:drawableTop 等在布局中设置）
 */
public class TextDrawable extends AppCompatTextView {

    public TextDrawable(Context context) {
        super(context);
    }

    public TextDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextDrawable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
