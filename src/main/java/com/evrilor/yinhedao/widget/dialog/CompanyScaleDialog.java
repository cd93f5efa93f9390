/*
 * Bottom-sheet wheel picker for company size, with rows loaded from the local CompanyScaleTable
 * data minus any row whose value is "不限". Window setup comes first, then initListener locates the
 * views and wires the buttons, then initWheelView fills the wheel. The wheel step needs the wheel
 * view that initListener found. Parallel key and value lists map a wheel position to a row, and
 * the chosen pair waits in key and value until submit.
 */
package com.evrilor.yinhedao.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.BarUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.DataBaseUtils;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.common.dateBase.CompanyScaleTable;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

public class CompanyScaleDialog extends BottomSheetDialog {

    private Context context;
    private TextView tvSubmit;
    private TextView tvCancel;
    private WheelView wheelView1;
    /**
     * The row shown and preset on open; no setter changes it.
     */
    private int defaultPosition = 0;
    private CompanyScaleDialog.OnClickListener onClickListener;
    private String key;
    private String value;

    public CompanyScaleDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the shared dialog_nation layout; the title is overwritten only when the layout has
        // one.
        setContentView(R.layout.dialog_nation);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        BarUtils.setNavBarVisibility(window, false);
        window.setGravity(Gravity.BOTTOM);
        initListener();
        initWheelView();
    }

    private void initListener() {
        tvSubmit = findViewById(R.id.tv_submit);
        tvCancel = findViewById(R.id.tv_cancel);
        wheelView1 = findViewById(R.id.wheelview);
        TextView title = findViewById(R.id.title);
        if (title != null) {
            title.setText("公司规模");
        }
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onClickListener != null) {
                    // Sends the pair last selected or preset; both are null when the table was
                    // null or no row survived the filter.
                    onClickListener.submit(key, value);
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onClickListener != null) {
                    onClickListener.cancel();
                }
            }
        });
    }

    private void initWheelView() {
        // A null table skips all wheel setup, so the wheel stays empty.
        List<CompanyScaleTable> categoryTables = DataBaseUtils.getInstance(YHDApplication.getInstance()).getCompanyScaleTables();
        List<String> id = new ArrayList<>();
        List<String> name = new ArrayList<>();
        if (categoryTables != null) {
            for (int i = 0; i < categoryTables.size(); i++) {
                // Each row's value must be non-null, because equals is called on it. Skipping "不限"
                // rows keeps id and name aligned, so wheel positions count only the kept rows:
                // with rows (不限, A, B), position 1 maps to B's key and value.
                if (!categoryTables.get(i).getValue().equals("不限")) {
                    id.add(categoryTables.get(i).getKey());
                    name.add(categoryTables.get(i).getValue());
                }
            }

            // Presets the first kept row for a submit without scrolling. A table that is empty, or
            // holds only "不限" rows, leaves key and value null.
            if (!id.isEmpty()) {
                key = id.get(defaultPosition);
                value = name.get(defaultPosition);
            }

            wheelView1.setData(name);
            wheelView1.setCyclic(false);
            wheelView1.setCurved(false);
            wheelView1.setSelectedItemPosition(defaultPosition);

            wheelView1.setShowDivider(false);
            wheelView1.setDividerHeight(1f);

            wheelView1.setVisibleItems(2);
            wheelView1.setDividerColor(context.getResources().getColor(R.color.dividing_line_gray));

            wheelView1.setTextSize(22, true);
            wheelView1.setTextBoundaryMargin(10, true);

            wheelView1.setOnItemSelectedListener(new com.zyyoona7.wheel.WheelView.OnItemSelectedListener<String>() {
                @Override
                public void onItemSelected(com.zyyoona7.wheel.WheelView wheelView, String data, int position) {
                    // Positions index the filtered lists, not the original table.
                    key = id.get(position);
                    value = name.get(position);
                }
            });
        }
    }

    public void setOnClickListener(CompanyScaleDialog.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * submit gets the stored key and display value; cancel fires only from the cancel button.
     */
    public interface OnClickListener {
        void submit(String key, String value);

        void cancel();
    }
}
