/*
 * Bottom sheet that lets the user pick male or female and reports the choice as a SexType.
 * onCreate sets the layout and a full-width window anchored to the bottom, then initListener binds
 * the three text views. Each tap dismisses the sheet first and then notifies the optional listener
 * through submit or cancel.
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
import com.evrilor.yinhedao.job.mvp.entity.emnu.SexType;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ChoseSexDialog extends BottomSheetDialog {

    private static final String TAG = "ChoseSexDialog";
    private Context context;
    private TextView tvMan;
    private TextView tvFemale;
    private TextView tvCancel;
    /**
     * Optional; while it is null, taps only dismiss the sheet.
     */
    private ChoseSexDialog.OnClickListener onClickListener;

    public ChoseSexDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sex);
        // Full width, content height, anchored to the bottom, with the navigation bar hidden for
        // this window.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        BarUtils.setNavBarVisibility(window, false);
        window.setGravity(Gravity.BOTTOM);
        initListener();
    }

    private void initListener() {
        // These ids must exist in dialog_sex, and the lookup only finds them because
        // setContentView has already run.
        tvMan = findViewById(R.id.tv_man);
        tvFemale = findViewById(R.id.tv_female);
        tvCancel = findViewById(R.id.cancel);
        tvMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before calling back, so the listener runs while the sheet is already
                // closing.
                dismiss();
                if (onClickListener != null) {
                    onClickListener.submit(SexType.MAN);
                }
            }
        });

        tvFemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onClickListener != null) {
                    onClickListener.submit(SexType.FEMALE);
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

    public void setOnClickListener(ChoseSexDialog.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * submit receives SexType.MAN or SexType.FEMALE. cancel fires only from the cancel button, not
     * on back press or an outside touch.
     */
    public interface OnClickListener {
        void submit(SexType sex);

        void cancel();
    }
}
