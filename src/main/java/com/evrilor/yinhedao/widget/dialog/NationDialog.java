/*
 * Lets the user pick one entry from a fixed list of 56 names on a non-cyclic wheel inside a bottom
 * sheet, and reports it through OnClickListener. onCreate sets up the window, wires the two
 * buttons, and then fills the wheel, so the wheel is looked up before it is configured. The
 * current choice lives in the nation field. It is seeded from the default position and overwritten
 * by each wheel selection, and submit hands over whatever it holds at tap time. Both buttons
 * dismiss the sheet before calling back.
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

public class NationDialog extends BottomSheetDialog {
    private Context context;
    private TextView tvSubmit;
    private TextView tvCancel;
    private WheelView wheelView1;
    /**
     * Starts as null, but initWheelView sets it to the default entry, so a submit made without any
     * scrolling sends the first entry.
     */
    private String nation;
    /**
     * Serves as both the initial nation value and the wheel's starting position, so it must stay
     * within the 56 indexes of nations.
     */
    private int defaultPosition = 0;
    private OnClickListener onClickListener;

    public NationDialog(Context context) {
        super(context);
        this.context = context;
    }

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
        // initListener must run first: it assigns wheelView1, which initWheelView then configures.
        initListener();
        initWheelView();
    }

    private void initListener() {
        tvSubmit = findViewById(R.id.tv_submit);
        tvCancel = findViewById(R.id.tv_cancel);
        wheelView1 = findViewById(R.id.wheelview);

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses before calling back, so the listener runs while the sheet is already
                // closing.
                dismiss();
                if (null != onClickListener) {
                    onClickListener.submit(nation);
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

    /**
     * Holds 56 fixed entries in display order; an entry's array index is its wheel position.
     */
    String[] nations = {"汉族",
            "蒙古族",
            "回族",
            "藏族",
            "维吾尔族",
            "苗族",
            "彝族",
            "壮族",
            "布依族",
            "朝鲜族",
            "满族",
            "侗族",
            "瑶族",
            "白族",
            "土家族",
            "哈尼族",
            "哈萨克族",
            "傣族",
            "黎族",
            "傈僳族",
            "佤族",
            "畲族",
            "高山族",
            "拉祜族",
            "水族",
            "东乡族",
            "纳西族",
            "景颇族",
            "柯尔克孜族",
            "土族",
            "达斡尔族",
            "仫佬族",
            "羌族",
            "布朗族",
            "撒拉族",
            "毛南族",
            "仡佬族",
            "锡伯族",
            "阿昌族",
            "普米族",
            "塔吉克族",
            "怒族",
            "乌兹别克族",
            "俄罗斯族",
            "鄂温克族",
            "德昂族",
            "保安族",
            "裕固族",
            "京族",
            "塔塔尔族",
            "独龙族",
            "鄂伦春族",
            "赫哲族",
            "门巴族",
            "珞巴族",
            "基诺族"};

    private void initWheelView() {
        // Seeds the choice directly, so it holds the default entry even if the user never scrolls.
        nation = nations[defaultPosition];
        // Arrays.asList gives a fixed-size view backed by the array, so the wheel shows the
        // entries in array order.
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
            public void onItemSelected(WheelView wheelView, String data, int position) {
                // Each settled selection replaces the stored choice, and only the latest one
                // reaches submit.
                nation = data;
            }
        });
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void submit(String nation);

        void cancel();
    }
}
