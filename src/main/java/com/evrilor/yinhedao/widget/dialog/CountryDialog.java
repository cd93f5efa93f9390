/*
 * Bottom-sheet dialog that offers country names on a WheelView and reports the chosen one, or a
 * cancel, through OnClickListener. onCreate places the window at the bottom at full width,
 * initListener binds the views and buttons, and initWheelView then loads the nations array into
 * the wheel. The nation field tracks the current pick; it is preset to the default entry and
 * replaced on each wheel selection.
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

import java.util.Arrays;

public class CountryDialog extends BottomSheetDialog {
    private Context context;

    private TextView tvSubmit, tvCancel;
    private WheelView wheelView1;

    private String nation;//国家

    private OnClickListener onClickListener;

    private int defaultPosition = 0;

    /**
     * Wheel entries; with a single element, defaultPosition must stay 0 or the lookup in
     * initWheelView throws ArrayIndexOutOfBoundsException.
     */
    String [] nations = {"中国"};

    public CountryDialog(Context context) {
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
        //设置显示位置
        window.setGravity(Gravity.BOTTOM); //底部
        initListener();
        // Runs after initListener so wheelView1 is already bound.
        initWheelView();
    }

    private void initListener() {
        tvSubmit = findViewById(R.id.tv_submit);
        tvCancel = findViewById(R.id.tv_cancel);
        wheelView1 = findViewById(R.id.wheelview);

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then forwards the current nation; with no listener the tap only
                // closes the dialog.
                dismiss();
                if (onClickListener != null) {
                    onClickListener.submit(nation);
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onClickListener!=null){
                    onClickListener.cancel();
                }
            }
        });
    }

    private void initWheelView() {
        // Set before any scroll so a submit without touching the wheel still returns a name
        // instead of null.
        nation = nations[defaultPosition];
        // Arrays.asList wraps the array as a fixed-size list for the wheel's data.
        wheelView1.setData(Arrays.asList(nations));
        wheelView1.setCyclic(false);
        wheelView1.setCurved(false);
        wheelView1.setSelectedItemPosition(defaultPosition);
        wheelView1.setShowDivider(false);
        wheelView1.setDividerHeight(1);
        wheelView1.setVisibleItems(2);
        wheelView1.setDividerColor(context.getResources().getColor(R.color.dividing_line_gray));
        wheelView1.setTextSize(22, true);
        wheelView1.setTextBoundaryMargin(10, true);
        wheelView1.setOnItemSelectedListener(new WheelView.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(WheelView view, String data, int position) {
                // The last selected entry wins; submit reads this field.
                nation = data;
            }
        });
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void submit(String country);

        void cancel();
    }
}
