/*
 * Year-month picker with the day column hidden and no date after now. It is built in onCreate, so
 * submit can read it only after the dialog has been shown.
 */
package com.evrilor.yinhedao.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

/**
 * 开始时间（只选年月，不晚于本月），标题由调用方给出。submit 的月份从 0 开始，day 为所选月的 1 号。
 */
public class StartTimeDialog extends PickerDialog {
    private DatePicker datePicker;
    private OnClickListener onClickListener;

    public StartTimeDialog(Context context, String title) {
        super(context, title);
    }

    @Override
    protected View createPicker() {
        datePicker = createDatePicker(true);
        // Only an upper bound; no lower limit is set.
        datePicker.setMaxDate(System.currentTimeMillis());
        return datePicker;
    }

    @Override
    protected void onSubmitClick() {
        if (onClickListener != null) {
            // The day is always 1; for March 2020 this passes 2020, 2, 1.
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
