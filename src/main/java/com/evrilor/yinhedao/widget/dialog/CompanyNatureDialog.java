/*
 * Bottom-sheet wheel picker for a company's nature, listing the entries of
 * AppConstants.companyNatures except "不限". After the window setup, initListener finds the views
 * and wires submit and cancel. initWheelView then fills the wheel, which it can only do once
 * wheelView1 has been found. Unlike the table-based wheel dialogs, the value reported is the
 * displayed text itself, held in key.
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
import com.evrilor.yinhedao.common.AppConstants;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CompanyNatureDialog extends BottomSheetDialog {

    private Context context;
    private TextView tvSubmit;
    private TextView tvCancel;
    private WheelView wheelView1;
    private int defaultPosition = 0;
    private CompanyNatureDialog.OnClickListener onClickListener;
    /**
     * Holds the displayed text of the selected row, not an id.
     */
    private String key;

    public CompanyNatureDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
            title.setText("公司性质");
        }
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onClickListener != null) {
                    // Submits the preset first entry when the wheel was never moved.
                    onClickListener.submit(key);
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
        List<String> name = new ArrayList<>();
        // Drops the "不限" entry, so if the array were {"不限", "A", "B"} the wheel would show A and B
        // and key would start as A.
        List<String> companyNatures = Arrays.asList(AppConstants.companyNatures);

        for (int i = 0; i < companyNatures.size(); i++) {
            if (!companyNatures.get(i).equals("不限"))
                name.add(companyNatures.get(i));
        }

        // Expects at least one entry other than "不限", since get(0) throws on an empty list.
        // Presetting key lets submit work without any scrolling.
        key = name.get(0);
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
                // Takes the row text directly, since there is no parallel id list here.
                key = data;
            }
        });
    }

    public void setOnClickListener(CompanyNatureDialog.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * submit gets the chosen text; cancel fires only from the cancel button.
     */
    public interface OnClickListener {
        void submit(String key);

        void cancel();
    }
}
