/*
 * Bottom-sheet dialog that lets the user pick one of twelve zodiac sign names from a WheelView and
 * reports the choice, or a cancel, through OnClickListener. onCreate pins the window to the bottom
 * at full width, then initListener binds the buttons and the wheel before initWheelView fills the
 * wheel, so the wheel reference exists when data is set. The constellation field holds the current
 * pick: it is preset to the default entry and updated on each wheel selection, and the submit
 * button dismisses the dialog and passes it on.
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

import java.util.ArrayList;
import java.util.List;

public class ConstellationDialog extends BottomSheetDialog {
    private Context context;

    private TextView tvSubmit, tvCancel, textView;
    private WheelView wheelView1;
    /**
     * Filled in initWheelView with the twelve sign names from Aquarius through Capricorn; wheel
     * positions index into this list.
     */
    private List<String> stringList = new ArrayList<>();

    private String constellation;//星座

    private OnClickListener onClickListener;

    /**
     * Index of the entry shown as selected on open; 0 picks the first sign.
     */
    private int defaultPosition = 0;



    public ConstellationDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_constellation);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        BarUtils.setNavBarVisibility(window, false);
        //设置显示位置
        window.setGravity(Gravity.BOTTOM); //底部
        initListener();
        // Must follow initListener, which assigns wheelView1.
        initWheelView();
    }

    private void initListener() {
        tvSubmit = findViewById(R.id.tv_submit);
        tvCancel = findViewById(R.id.tv_cancel);
        textView = findViewById(R.id.textView);
        wheelView1 = findViewById(R.id.wheelview);

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons dismiss first and then notify the listener if one is set; with no
                // listener the tap only closes the dialog.
                dismiss();
                if (onClickListener != null) {
                    onClickListener.submit(constellation);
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
        stringList.add("水瓶座");
        stringList.add("双鱼座");
        stringList.add("白羊座");
        stringList.add("金牛座");
        stringList.add("双子座");
        stringList.add("巨蟹座");
        stringList.add("狮子座");
        stringList.add("处女座");
        stringList.add("天秤座");
        stringList.add("天蝎座");
        stringList.add("射手座");
        stringList.add("摩羯座");

        // Set before any scroll so that submitting without touching the wheel returns the default
        // entry instead of null.
        constellation = stringList.get(defaultPosition);
        wheelView1.setData(stringList);
        // Shows a flat list that does not loop.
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
                // Runs on each selection change; the last selected name is what submit sends.
                constellation = data;
            }
        });
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener{
        void submit(String constellation);
        void cancel();
    }
}
