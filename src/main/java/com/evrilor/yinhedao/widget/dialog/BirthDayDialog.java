/*
 * A PickerDialog for a birth date. createPicker supplies a DatePicker capped at the current time
 * and preset to 1 January 1995. The submit and cancel hooks forward its value to an optional
 * OnClickListener.
 */
package com.evrilor.yinhedao.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

/**
 * 出生年月日：不能晚于今天。submit 的月份从 0 开始（与 DatePicker 相同）。
 */
public class BirthDayDialog extends PickerDialog {
    private DatePicker datePicker;
    private OnClickListener onClickListener;

    public BirthDayDialog(Context context) {
        super(context, "出生年月");
    }

    @Override
    protected View createPicker() {
        datePicker = createDatePicker(false);
        // The cap is the time at which createPicker runs.
        datePicker.setMaxDate(System.currentTimeMillis());
        datePicker.updateDate(1995, 0, 1);
        return datePicker;
    }

    @Override
    protected void onSubmitClick() {
        if (onClickListener != null) {
            // Month is 0-based, so January arrives as 0. Add 1 before displaying it.
            onClickListener.submit(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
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
        void submit(int year, int month, int dayOfMonth);

        void cancel();
    }
}
