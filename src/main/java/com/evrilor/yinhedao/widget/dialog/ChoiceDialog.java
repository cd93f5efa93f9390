/*
 * Base for the small bottom-sheet menus: subclasses supply labels and handle clicks, and onCreate
 * binds them to the three fixed rows of the shared layout. Labels are read once, when the dialog
 * is first created, so they must be ready by the first show. Every click dismisses the dialog
 * before calling the subclass, so a callback that starts an activity or opens another dialog runs
 * while this one is already closing.
 */
package com.evrilor.yinhedao.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.evrilor.yinhedao.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * 最多三个选项加取消的底部选择框（共用 dialog_political 布局），用不到的选项隐藏。
 * 每次点击都先关闭再通知子类。
 */
abstract class ChoiceDialog extends BottomSheetDialog {
    protected Context context;

    ChoiceDialog(Context context) {
        super(context);
        this.context = context;
    }

    /** 1 到 3 个选项的文字 */
    protected abstract String[] getLabels();

    /** 点了第 index 个选项（从 0 开始） */
    protected abstract void onItemClick(int index);

    /** 点取消 */
    protected abstract void onCancelClick();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_political);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        BarUtils.setNavBarVisibility(window, false);
        window.setGravity(Gravity.BOTTOM);

        int[] ids = {R.id.tv_item1, R.id.tv_item2, R.id.tv_item3};
        String[] labels = getLabels();
        // Loops over the three rows, not over the labels. Rows past labels.length are hidden, and
        // labels past the third are never shown; with two labels, tv_item3 becomes GONE.
        for (int i = 0; i < ids.length; i++) {
            TextView item = findViewById(ids[i]);
            if (i >= labels.length) {
                item.setVisibility(View.GONE);
                continue;
            }
            // A final copy of i for the listener, so each row reports its own index. Subclasses
            // map that index back to their own choices.
            final int index = i;
            item.setText(labels[i]);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    onItemClick(index);
                }
            });
        }
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onCancelClick();
            }
        });
    }
}
