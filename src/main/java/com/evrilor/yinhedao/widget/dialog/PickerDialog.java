/*
 * Base for the date and time bottom sheets. It builds the title bar in code, asks the subclass for
 * its picker through createPicker, and wires the two buttons. All of this happens in onCreate, so
 * subclass picker fields stay null until the dialog is first shown, and subclasses read them only
 * from the button callbacks. Both handlers dismiss first and then call the subclass.
 */
package com.evrilor.yinhedao.widget.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.evrilor.yinhedao.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * 日期/时间选择的底部弹框，布局在代码中生成：顶部一行 "取消"（R.id.tv_cancel）、标题（R.id.title）、
 * "确定"（R.id.tv_submit），下面是子类给出的选择器。两个按钮都先关闭再通知子类。
 */
abstract class PickerDialog extends BottomSheetDialog {
    private final String title;

    PickerDialog(Context context, String title) {
        super(context);
        this.title = title;
    }

    /** 选择器控件 */
    protected abstract View createPicker();

    /** 点确定 */
    protected abstract void onSubmitClick();

    /** 点取消 */
    protected abstract void onCancelClick();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 15dp converted to pixels for the current screen density, used as the padding on every
        // side of the three bar texts.
        int padding = ConvertUtils.dp2px(15);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(getContext());
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView tvCancel = text(R.id.tv_cancel, "取消", padding);
        TextView tvTitle = text(R.id.title, title, padding);
        tvTitle.setGravity(Gravity.CENTER);
        TextView tvSubmit = text(R.id.tv_submit, "确定", padding);
        bar.addView(tvCancel);
        // Width 0 with weight 1 gives the title all the space left after the two buttons. That
        // places cancel at the left and submit at the right, with the centered title between them.
        bar.addView(tvTitle, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(tvSubmit);
        root.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout.LayoutParams pickerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        pickerParams.gravity = Gravity.CENTER_HORIZONTAL;
        // Called here, once per creation, which is the point where each subclass builds and stores
        // its picker.
        root.addView(createPicker(), pickerParams);
        setContentView(root);

        Window window = getWindow();
        // Makes the sheet window span the screen width and grow only as tall as its content; it is
        // then pinned to the bottom with the navigation bar hidden.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        BarUtils.setNavBarVisibility(window, false);
        window.setGravity(Gravity.BOTTOM);

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onSubmitClick();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onCancelClick();
            }
        });
    }

    /**
     * Shared builder for the bar texts: 16sp text with equal padding on all sides. The id is set
     * so that findViewById on this dialog can find the view.
     */
    private TextView text(int id, String text, int padding) {
        TextView textView = new TextView(getContext());
        textView.setId(id);
        textView.setText(text);
        textView.setTextSize(16);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    /**
     * 滚动（spinner）样式的日期选择器（不取主题里的样式）；hideDay 为 true 时只选年月
     */
    protected DatePicker createDatePicker(boolean hideDay) {
        DatePicker datePicker = new DatePicker(getContext(), null, 0);
        // With the calendar view hidden, only the spinners remain.
        datePicker.setCalendarViewShown(false);
        if (hideDay) {
            // The day spinner has no public id, so it is looked up by the platform's internal name
            // "day". getIdentifier returns 0 when no such name exists.
            int dayId = Resources.getSystem().getIdentifier("day", "id", "android");
            // If the id is missing or the view is not inside this picker, the day spinner stays
            // visible. The shown callers pass 1 as the day themselves in any case.
            View day = dayId == 0 ? null : datePicker.findViewById(dayId);
            if (day != null) {
                day.setVisibility(View.GONE);
            }
        }
        return datePicker;
    }
}
