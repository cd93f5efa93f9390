/*
 * Year-month picker bounded below by a start month passed in as strings and above by the current
 * time. The bounds are applied when the picker is built in onCreate, so they use the time of first
 * show.
 */
package com.evrilor.yinhedao.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 结束时间（只选年月）：从开始的年月到本月之间选。submit 的月份从 0 开始，day 为所选月的 1 号。
 */
public class EndTimeDialog extends PickerDialog {
    /**
     * Parsed in the constructor, so a non-numeric string throws NumberFormatException there,
     * before the dialog is ever shown.
     */
    private final int startYear;
    private final int startMonth;
    private DatePicker datePicker;
    private OnClickListener onClickListener;

    /**
     * @param startYear 开始的年，如 "2020"
     * @param startMonth 开始的月（1-12），如 "03"
     */
    public EndTimeDialog(Context context, String title, String startYear, String startMonth) {
        super(context, title);
        this.startYear = Integer.parseInt(startYear);
        this.startMonth = Integer.parseInt(startMonth);
    }

    /**
     * 当前年月，如 "2021.03"（新建经历时结束时间默认为至今）
     */
    public static String getCurTime() {
        // Uses a fixed locale so the output does not follow device settings; March 2021 gives
        // "2021.03".
        return new SimpleDateFormat("yyyy.MM", Locale.CHINA).format(new Date());
    }

    @Override
    protected View createPicker() {
        datePicker = createDatePicker(true);
        Calendar start = Calendar.getInstance();
        // clear() zeroes the time fields, so the start is midnight on the 1st rather than carrying
        // the current time of day.
        start.clear();
        // Calendar months start at 0: "2020" and "03" become 2020, 2, 1, which is 1 March 2020.
        start.set(startYear, startMonth - 1, 1);
        long now = System.currentTimeMillis();
        // A start in the future would push the minimum past the maximum. Taking the smaller of the
        // two keeps the minimum at or before now.
        datePicker.setMinDate(Math.min(start.getTimeInMillis(), now));
        datePicker.setMaxDate(now);
        return datePicker;
    }

    @Override
    protected void onSubmitClick() {
        if (onClickListener != null) {
            // The day column is hidden, so day is fixed to 1. getMonth returns 0 to 11.
            onClickListener.submit(datePicker.getYear(), datePicker.getMonth(), 1);
        }
    }

    @Override
    protected void onCancelClick() {
        if (onClickListener != null) {
            onClickListener.cancel();
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void submit(int year, int month, int day);

        void cancel();
    }
}
