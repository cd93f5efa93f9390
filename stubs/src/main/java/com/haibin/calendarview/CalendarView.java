// Stand-in for CalendarView (com.haibin.calendarview), which no Maven registry serves.
// Written from the app's calls: one month at a time ("<" and ">" change it), a grid of day cells
// starting on Sunday; a tap on a day selects it and calls onCalendarSelect(day, true). Days whose
// toString() key is in the scheme map show the mark's text in its colour.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {

        /**
         * Never called by this stub, which sets no date range; the library calls it when a day
         * outside the set range is chosen.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private int shownYear;
    private int shownMonth;
    private String selectedKey;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener listener;
    private final TextView title;
    private final GridLayout grid;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = now.get(java.util.Calendar.YEAR);
        curMonth = now.get(java.util.Calendar.MONTH) + 1;
        curDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        shownYear = curYear;
        shownMonth = curMonth;

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER);
        TextView prev = cell("<");
        prev.setOnClickListener(v -> moveMonth(-1));
        TextView next = cell(">");
        next.setOnClickListener(v -> moveMonth(1));
        title = cell("");
        bar.addView(prev);
        bar.addView(title);
        bar.addView(next);
        addView(bar);
        grid = new GridLayout(context);
        grid.setColumnCount(7);
        addView(grid);
        showMonth();
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    public void setSchemeDate(Map<String, Calendar> schemes) {
        this.schemes = schemes == null ? new HashMap<>() : schemes;
        showMonth();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    private TextView cell(String text) {
        TextView view = new TextView(getContext());
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        return view;
    }

    private void moveMonth(int delta) {
        int index = shownYear * 12 + shownMonth - 1 + delta;
        shownYear = index / 12;
        shownMonth = index % 12 + 1;
        showMonth();
    }

    private void showMonth() {
        title.setText(shownYear + "年" + shownMonth + "月");
        grid.removeAllViews();
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(shownYear, shownMonth - 1, 1);
        int blanks = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            grid.addView(cell(name), cellParams());
        }
        for (int i = 0; i < blanks; i++) {
            grid.addView(cell(""), cellParams());
        }
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= days; d++) {
            Calendar day = new Calendar();
            day.setYear(shownYear);
            day.setMonth(shownMonth);
            day.setDay(d);
            String key = day.toString();
            Calendar scheme = schemes.get(key);
            TextView view = cell(scheme != null && scheme.getScheme() != null ? d + "\n" + scheme.getScheme() : String.valueOf(d));
            if (scheme != null) {
                view.setTextColor(scheme.getSchemeColor());
            }
            if (key.equals(selectedKey)) {
                view.setBackgroundColor(Color.LTGRAY);
            }
            view.setOnClickListener(v -> {
                selectedKey = key;
                showMonth();
                if (listener != null) {
                    // Only a tap calls the listener in this stub, always with isClick true; the
                    // library also calls onCalendarSelect with false when the selection changes
                    // without a click, such as by swiping to another month.
                    listener.onCalendarSelect(day, true);
                }
            });
            grid.addView(view, cellParams());
        }
    }

    private GridLayout.LayoutParams cellParams() {
        // Seven equal columns across the width.
        GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                GridLayout.spec(GridLayout.UNDEFINED, 1f));
        params.width = 0;
        return params;
    }
}
