/*
 * Full date picker, day column kept, capped at the current time. It is built in onCreate, so the
 * picker exists only after the first show.
 */
package com.evrilor.yinhedao.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

/**
 * 首次工作时间：不能晚于今天。submit 的月份从 0 开始（与 DatePicker 相同）。
 */
public class FirstWorkTimeDialog extends PickerDialog {
    private DatePicker datePicker;
    private OnClickListener onClickListener;

    public FirstWorkTimeDialog(Context context) {
        super(context, "首次工作时间");
    }

    @Override
    protected View createPicker() {
        datePicker = createDatePicker(false);
        // Only an upper bound is set here; any date up to now can be chosen.
        datePicker.setMaxDate(System.currentTimeMillis());
        return datePicker;
    }

    @Override
    protected void onSubmitClick() {
        if (onClickListener != null) {
            // For 5 March 2021 this passes 2021, 2, 5.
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
