// Stand-in for WheelView (com.zyyoona7.wheel), which no Maven registry serves.
// Written from the app's calls: a flat (not curved) list of items with the selected one in the
// middle; a vertical drag moves the selection by whole rows, a tap on a row above or below selects
// it, and every change of the selection (also setSelectedItemPosition) calls the listener.
package com.zyyoona7.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public class WheelView<T> extends View {

    public interface OnItemSelectedListener<T> {

        void onItemSelected(WheelView<T> wheelView, T data, int position);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private List<T> data = new ArrayList<>();
    private int selected;
    private boolean cyclic;
    private boolean showDivider;
    private float dividerHeight = 1;
    private float textMargin;
    private int visibleItems = 5;
    private OnItemSelectedListener<T> listener;
    private float downY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.BLACK);
        setTextSize(16, true);
    }

    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
        selected = Math.max(0, Math.min(selected, this.data.size() - 1));
        requestLayout();
        invalidate();
    }

    public void setCurved(boolean curved) {
        // Always drawn flat.
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setDividerHeight(float height) {
        dividerHeight = height;
        invalidate();
    }

    public void setTextSize(float size, boolean isSp) {
        paint.setTextSize(isSp ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics()) : size);
        requestLayout();
    }

    public void setTextBoundaryMargin(float margin, boolean isDp) {
        textMargin = isDp ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margin,
                getResources().getDisplayMetrics()) : margin;
        invalidate();
    }

    /** Rows shown; an even count gets one more so the selected row sits in the middle. */
    public void setVisibleItems(int visibleItems) {
        this.visibleItems = visibleItems % 2 == 0 ? visibleItems + 1 : visibleItems;
        requestLayout();
    }

    public void setSelectedItemPosition(int position) {
        if (data.isEmpty()) {
            return;
        }
        int p = cyclic ? ((position % data.size()) + data.size()) % data.size()
                : Math.max(0, Math.min(position, data.size() - 1));
        selected = p;
        invalidate();
        if (listener != null) {
            listener.onItemSelected(this, data.get(p), p);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> listener) {
        this.listener = listener;
    }

    private float rowHeight() {
        return paint.getFontSpacing() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (rowHeight() * visibleItems) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        float middle = getHeight() / 2f;
        int half = visibleItems / 2;
        for (int i = -half; i <= half; i++) {
            int p = selected + i;
            if (cyclic && !data.isEmpty()) {
                p = ((p % data.size()) + data.size()) % data.size();
            }
            if (p < 0 || p >= data.size()) {
                continue;
            }
            paint.setAlpha(i == 0 ? 255 : 110);
            float baseline = middle + i * row - (paint.ascent() + paint.descent()) / 2;
            canvas.drawText(String.valueOf(data.get(p)), getWidth() / 2f, baseline, paint);
        }
        if (showDivider) {
            float top = middle - row / 2;
            float bottom = middle + row / 2;
            canvas.drawRect(textMargin, top - dividerHeight, getWidth() - textMargin, top, dividerPaint);
            canvas.drawRect(textMargin, bottom, getWidth() - textMargin, bottom + dividerHeight, dividerPaint);
        }
    }

    /**
     * Only the down and up actions are handled, so in this stub the list does not follow the
     * finger during a drag and there is no fling; the selection jumps once, on release. The
     * library's WheelView scrolls along with the drag and keeps scrolling after a fling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = event.getY() - downY;
            int steps;
            if (Math.abs(dy) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                // A tap selects the row under the finger.
                steps = Math.round((event.getY() - getHeight() / 2f) / rowHeight());
            } else {
                // Dragging up moves to later items.
                steps = Math.round(-dy / rowHeight());
            }
            if (steps != 0) {
                setSelectedItemPosition(selected + steps);
            }
        }
        return true;
    }
}
