/*
 * Draws a character count in the bottom-right corner of the text field. init reads the limit from
 * the LengthFilter that android:maxLength installs and reserves one extra line of bottom padding.
 * onDraw builds the count text at draw time, so every redraw after an edit shows the new count.
 */
package com.evrilor.yinhedao.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * 带字数统计的输入框：右下角显示 "已输入字数/最大字数"（最大字数取 android:maxLength，没有时只显示字数），随输入更新
 */
public class EditTextCount extends AppCompatEditText {

    private final Paint countPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int maxLength = -1;

    public EditTextCount(Context context) {
        super(context);
        init();
    }

    public EditTextCount(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditTextCount(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The limit is read once, at construction, so a later setFilters does not change it. If
        // several LengthFilters exist, the last one wins.
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                maxLength = ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        countPaint.setTextSize(ConvertUtils.sp2px(12));
        countPaint.setColor(0xFF999999);
        countPaint.setTextAlign(Paint.Align.RIGHT);
        // 底部留出一行给字数
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(),
                getPaddingBottom() + (int) countPaint.getFontSpacing());
    }

    /** 当前显示的字数文字，如 "12/200" */
    private String getCountText() {
        int length = getText() == null ? 0 : getText().length();
        return maxLength > 0 ? length + "/" + maxLength : String.valueOf(length);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 画在可见区域的右下角，不随内容滚动
        float x = getScrollX() + getWidth() - getCompoundPaddingRight();
        // Adding the scroll offsets cancels the canvas translation while the text scrolls. RIGHT
        // alignment makes x the text's right edge, inside the compound padding. y sits 4dp plus
        // the descent above the bottom.
        float y = getScrollY() + getHeight() - countPaint.descent() - ConvertUtils.dp2px(4);
        canvas.drawText(getCountText(), x, y, countPaint);
    }
}
