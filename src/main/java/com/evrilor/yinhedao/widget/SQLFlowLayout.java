/*
 * A FlowLayout whose row alignment can be switched at run time. The setter only flips the
 * inherited centerRows flag.
 */
package com.evrilor.yinhedao.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 标签用的流式布局，可设置每行的对齐方式
 */
public class SQLFlowLayout extends FlowLayout {

    public SQLFlowLayout(Context context) {
        super(context);
    }

    public SQLFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SQLFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param mode 0 每行靠左，1 每行居中
     */
    public void setDefaultDisplayMode(int mode) {
        // Any mode other than 1 means left. requestLayout reruns layout, so the rows move at once.
        centerRows = mode == 1;
        requestLayout();
    }
}
