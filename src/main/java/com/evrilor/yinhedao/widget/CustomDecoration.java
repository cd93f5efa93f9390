/*
 * A RecyclerView divider. It reserves mDividerHeight pixels above every item except adapter
 * position 0, then paints a rectangle in that gap, inset by the parent's padding plus margin on
 * both sides. The setters return this, so width, color and height can be chained.
 */
package com.evrilor.yinhedao.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * @Description: 自定义分割线
 */
public class CustomDecoration extends RecyclerView.ItemDecoration{

    // 分割线高度，默认为1px
    private float mDividerHeight = 1;
    // 分割线画笔
    private Paint mPaint;
    /**
     * 距离左右两边的距离
     */
    private float margin = 0;

    /**
     * The margin is in pixels and is applied to both the left and right ends.
     */
    public CustomDecoration setMargin(float margin) {
        this.margin = margin;
        return this;
    }

    /**
     * Changes the paint created in the constructor; the default color is gray.
     */
    public CustomDecoration setColor(int color) {
        mPaint.setColor(color);
        return this;
    }

    public CustomDecoration() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.GRAY);
    }

    /**
     * 设置分隔线高度，单位为像素px
     * @param dividerHeight
     * @return this
     */
    public CustomDecoration setDividerHeight(float dividerHeight) {
        this.mDividerHeight = dividerHeight;
        return this;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        // Position 0 gets no offset, so nothing appears above the first item. The height is
        // truncated: 1.5 reserves 1 px but is drawn 1.5 px tall.
        if (childAdapterPosition != 0){
            outRect.top = (int)mDividerHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        float top;
        float bottom;
        float left;
        float right;
        int childAdapterPosition;
        View view;
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            view = parent.getChildAt(i);

            childAdapterPosition = parent.getChildAdapterPosition(view);
            // Fills the reserved gap just above the child. Example: a child top of 200 and a
            // height of 1 give a rectangle from 199 to 200.
            if (childAdapterPosition != 0){
                top = view.getTop() - mDividerHeight;
                left = parent.getPaddingLeft() + margin;
                bottom = view.getTop();
                right = parent.getWidth() - parent.getPaddingRight() - margin;
                c.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }
}
