/*
 * Base for single-wheel bottom sheets: subclasses supply the items and receive the chosen index,
 * while this class owns the wheel and the selection. The wheel exists only after onCreate, so
 * refreshItems does nothing before the first show and onCreate fills the wheel instead. The
 * selection lives in position: the wheel's listener updates it, each refill resets it to 0, and it
 * is checked against the item count before onSubmitClick.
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
import com.zyyoona7.wheel.WheelView;

import java.util.List;

/**
 * 单个滚轮的底部选择框（共用 dialog_nation 布局）：标题、取消、确定和一个不循环的滚轮。
 * 两个按钮都先关闭再通知子类；不滚动直接确定时选中第一项。
 */
abstract class WheelDialog extends BottomSheetDialog {
    protected Context context;
    private final String title;
    /**
     * Null until onCreate; refreshItems uses that to tell whether the wheel exists yet.
     */
    private WheelView wheelView;
    /** 当前选中的下标 */
    protected int position = 0;

    WheelDialog(Context context, String title) {
        super(context);
        this.context = context;
        this.title = title;
    }

    /** 滚轮上显示的文字 */
    protected abstract List<String> getItems();

    /** 点确定，position 为选中的下标 */
    protected abstract void onSubmitClick(int position);

    /** 点取消 */
    protected abstract void onCancelClick();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_nation);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        BarUtils.setNavBarVisibility(window, false);
        window.setGravity(Gravity.BOTTOM);

        TextView tvTitle = findViewById(R.id.title);
        // The null check lets a layout without a title view still work.
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the check, so an empty wheel closes without calling the
                // subclass.
                dismiss();
                // 没有数据时没有可选的
                if (position < getItems().size()) {
                    onSubmitClick(position);
                }
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onCancelClick();
            }
        });

        wheelView = findViewById(R.id.wheelview);
        // Not cyclic, so the first and last items are real ends and scrolling cannot wrap from the
        // last item back to the first.
        wheelView.setCyclic(false);
        wheelView.setCurved(false);
        wheelView.setShowDivider(false);
        wheelView.setDividerHeight(1);
        wheelView.setVisibleItems(2);
        wheelView.setDividerColor(context.getResources().getColor(R.color.dividing_line_gray));
        wheelView.setTextSize(22, true);
        wheelView.setTextBoundaryMargin(10, true);
        wheelView.setOnItemSelectedListener(new WheelView.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(WheelView wheelView, String data, int p) {
                // Apart from refreshItems, this is the only place that changes position, so
                // position always holds the last index the wheel reported.
                position = p;
            }
        });
        // Fills the wheel with whatever getItems returns now, including data that was set before
        // the dialog was shown.
        refreshItems();
    }

    /** 数据变化后重新填充滚轮，选中第一项；还没显示过时什么也不做 */
    protected void refreshItems() {
        if (wheelView != null) {
            // Reset before setData so the index never points past a new, shorter list. Selecting
            // item 0 right after keeps the wheel and position in agreement.
            position = 0;
            wheelView.setData(getItems());
            wheelView.setSelectedItemPosition(0);
        }
    }
}
