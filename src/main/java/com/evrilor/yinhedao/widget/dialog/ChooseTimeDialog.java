/*
 * Wraps a 24-hour TimePicker in PickerDialog. The picker is built during onCreate, and submit
 * reads the hour and minute showing at that moment.
 */
package com.evrilor.yinhedao.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TimePicker;

/**
 * 面试时间（时:分，24 小时制），默认 09:00
 */
public class ChooseTimeDialog extends PickerDialog {
    /**
     * Null until the dialog is first created. Only the button handlers read it, and those exist
     * only after creation.
     */
    private TimePicker timePicker;
    private OnClickListener onClickListener;

    public ChooseTimeDialog(Context context) {
        super(context, "选择时间");
    }

    @Override
    protected View createPicker() {
        // 不取主题里的样式，得到滚动样式的选择器
        timePicker = new TimePicker(getContext(), null, 0);
        timePicker.setIs24HourView(true);
        // setHour/getHour 从 API 23 开始才有
        timePicker.setCurrentHour(9);
        timePicker.setCurrentMinute(0);
        return timePicker;
    }

    @Override
    protected void onSubmitClick() {
        if (onClickListener != null) {
            // The 24-hour view keeps the hour in 0 to 23, and the minute is 0 to 59. The Integer
            // values are unboxed into the int parameters.
            onClickListener.submit(timePicker.getCurrentHour(), timePicker.getCurrentMinute());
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
        void submit(int hour, int min);

        void cancel();
    }
}
