/*
 * Offers three fixed choices, the first three PoliticalType constants, as tappable rows in a
 * bottom sheet, plus a cancel row. Labels come from each constant's toString. Each row's tap
 * dismisses the sheet and passes its constant to submit, so the label shown and the value returned
 * come from the same constant. Cancel dismisses the sheet and calls cancel instead; with no
 * listener set, taps only close the sheet.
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
import com.evrilor.yinhedao.job.mvp.entity.emnu.PoliticalType;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class PoliticalDialog extends BottomSheetDialog {
    private Context context;
    private TextView tvItem1;
    private TextView tvItem2;
    private TextView tvItem3;
    private TextView tvCancel;
    private OnClickListener onClickListener;
    public PoliticalDialog(Context context) {
        super(context);
        this.context = context;
    }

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
        // Runs after setContentView, because initListener finds the rows in that layout.
        initListener();
    }

    private void initListener() {
        tvItem1 = findViewById(R.id.tv_item1);
        tvItem2 = findViewById(R.id.tv_item2);
        tvItem3 = findViewById(R.id.tv_item3);
        tvCancel = findViewById(R.id.cancel);

        // Replaces any layout text with each constant's toString, which keeps each row's label in
        // step with the value it submits.
        tvItem1.setText(PoliticalType.STATE_1.toString());
        tvItem2.setText(PoliticalType.STATE_2.toString());
        tvItem3.setText(PoliticalType.STATE_3.toString());

        tvItem1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes first, then reports STATE_1; the other two rows repeat this pattern with
                // their own constants.
                dismiss();
                if (null != onClickListener) {
                    onClickListener.submit(PoliticalType.STATE_1);
                }
            }
        });

        tvItem2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (null != onClickListener) {
                    onClickListener.submit(PoliticalType.STATE_2);
                }
            }
        });

        tvItem3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (null != onClickListener) {
                    onClickListener.submit(PoliticalType.STATE_3);
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (null != onClickListener) {
                    onClickListener.cancel();
                }
            }
        });
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * submit only ever receives STATE_1, STATE_2 or STATE_3 from this dialog.
     */
    public interface OnClickListener {
        void submit(PoliticalType politicalType);

        void cancel();
    }
}
