/*
 * Walks the user through three wheel choices in one bottom sheet: a work-year range, an education
 * entry and a starting salary, then reports them all through OnClickListener.submit. Only one
 * wheel is visible at a time. The step counter decides what a tap on the shared button does: it
 * moves from wheel 1 to wheel 2 to wheel 3, then submits. Each wheel's listener stores its index
 * in defaultPosition_1, _2 or _3, and the button handler reads the chosen items from workList,
 * educationList and stringList by those indexes. showEndSalary derives the end salary from the
 * chosen start and fills both salary fields before they are submitted.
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
import com.evrilor.yinhedao.common.DataBaseUtils;
import com.evrilor.yinhedao.common.dateBase.EducationTable;
import com.evrilor.yinhedao.job.ui.common.FilterFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

public class PositionThreeDialog extends BottomSheetDialog {
    private static final String TAG = "PositionThreeDialog";
    private Context     context;
    private TextView    tvNextStep;
    private WheelView   wheelView1;
    private WheelView   wheelView2;
    private WheelView   wheelView3;
    private TextView    tv_step_1;
    private TextView    tv_step_2;
    private TextView    tv_step_3;
    private TextView    tvCareerEndSalary;
    /**
     * Current step, from 1 to 3; the first two taps increment it, and after that it stays at 3.
     */
    private int         step            = 1;
    /**
     * Each index is the wheel's starting position and then, once the user scrolls, the selected
     * item. The three indexes point into workList, educationList and stringList in that order.
     */
    private int         defaultPosition_1 = 0;
    private int         defaultPosition_2 = 0;
    private int         defaultPosition_3 = 0;
    private OnClickListener onClickListener;
    private List<FilterFragment.WorkYear> workList        = new ArrayList<>();
    private List<EducationTable>          educationList   = new ArrayList<>();
    private List<String>                  stringList      = new ArrayList<>();
    /**
     * Only showEndSalary sets these; both stay 0 until the third wheel is first shown.
     */
    private int  careerStartSalary;
    private int  careerEndSalary;

    public PositionThreeDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_position_three);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        BarUtils.setNavBarVisibility(window, false);
        window.setGravity(Gravity.BOTTOM);
        initListener();
    }

    private void initListener() {
        tv_step_1 = findViewById(R.id.tv_step_1);
        tv_step_2 = findViewById(R.id.tv_step_2);
        tv_step_3 = findViewById(R.id.tv_step_3);
        tvNextStep = findViewById(R.id.tv_next_step);
        wheelView1 = findViewById(R.id.wheelview_1);
        wheelView2 = findViewById(R.id.wheelview_2);
        wheelView3 = findViewById(R.id.wheelview_3);
        tvCareerEndSalary = findViewById(R.id.careerEndSalary);

        // initData must run before initWheelView_1, because the first wheel is built from
        // workList.
        initData();
        initWheelView_1(wheelView1);


        tvNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // First tap: writes the chosen work-year label into the step-1 header, relabels
                // the button, and swaps to the education wheel.
                if (step == 1) {
                    step++;
                    tv_step_1.setText(workList.get(defaultPosition_1).getString());
                    tvNextStep.setText("下一步");
                    initWheelView_2(wheelView2);
                }else if (step ==2) {
                    step++;
                    tvNextStep.setText("完成");
                    // Reading index 0 needs at least one education row from the database; if the
                    // table is empty, get throws here.
                    tv_step_2.setText(educationList.get(defaultPosition_2).getValue());
                    initWheelView_3(wheelView3);
                }else {
                    tvNextStep.setText("完成");
                    showEndSalary(stringList.get(defaultPosition_3));
                    // This relies on showEndSalary running first, because the summary reads the
                    // end value back from tvCareerEndSalary; for example, a start of 5000 gives
                    // the text 5000-6000.
                    tv_step_3.setText(stringList.get(defaultPosition_3)+"-"+tvCareerEndSalary.getText().toString());

                    if (null != onClickListener) {
                        onClickListener.submit(workList.get(defaultPosition_1), educationList.get(defaultPosition_2),careerStartSalary,careerEndSalary);
                    }
                }
            }
        });
    }

    /**
     * Called once from initListener; it fills the three wheel sources that the button handler
     * later indexes.
     */
    private void initData() {
        // Each label is paired with two numbers, and the chosen WorkYear object is passed to
        // submit unchanged.
        workList.add(new FilterFragment.WorkYear("不限", -1, 101));
        workList.add(new FilterFragment.WorkYear("1年及以下", 0, 1));
        workList.add(new FilterFragment.WorkYear("1-3年", 1, 3));
        workList.add(new FilterFragment.WorkYear("3-5年", 3, 5));
        workList.add(new FilterFragment.WorkYear("5-10年", 5, 10));
        workList.add(new FilterFragment.WorkYear("10年以上", 10, 100));


        // Education rows come from the local database through DataBaseUtils, and their order is
        // the wheel order.
        List<EducationTable> educationTables = DataBaseUtils.getInstance(context).getEducationTables();
        educationList.addAll(educationTables);

        // Builds 68 salary steps: 100 to 900 by 100 at indexes 0-8, 1000 to 9000 by 1000 at
        // indexes 9-17, and 10000 to 500000 by 10000 at indexes 18-67.
        for (int i = 1; i < 10; i++) {
            stringList.add(""+i*100);
        }

        for (int i = 1; i < 10; i++) {
            stringList.add(""+i*1000);
        }

        for (int i = 1; i <= 50; i++) {
            stringList.add(""+i*10000);
        }
    }

    private void initWheelView_1(WheelView wheelView) {
        // Visibility is set on the fields, while data and style go to the parameter. The caller
        // passes wheelView1, so both refer to the same wheel.
        wheelView1.setVisibility(View.VISIBLE);
        wheelView2.setVisibility(View.GONE);
        wheelView3.setVisibility(View.GONE);
        tvCareerEndSalary.setVisibility(View.GONE);

        List<String> strings = new ArrayList<>();
        for (int i = 0; i < workList.size(); i++) {
            strings.add(workList.get(i).getString());
        }
        wheelView.setData(strings);
        wheelView.setCyclic(false);
        wheelView.setCurved(false);
        wheelView.setSelectedItemPosition(defaultPosition_1);
        wheelView.setShowDivider(false);
        wheelView.setDividerHeight(1);
        wheelView.setVisibleItems(2);
        wheelView.setDividerColor(context.getResources().getColor(R.color.dividing_line_gray));
        wheelView.setTextSize(22, true);
        wheelView.setTextBoundaryMargin(10, true);

        wheelView.setOnItemSelectedListener(new WheelView.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(WheelView wheelView, String data, int position) {
                // Only the index is kept; the label is read back from workList when the button is
                // tapped.
                defaultPosition_1 = position;
            }
        });
    }


    private void initWheelView_2(WheelView wheelView) {
        wheelView1.setVisibility(View.GONE);
        wheelView2.setVisibility(View.VISIBLE);
        wheelView3.setVisibility(View.GONE);
        tvCareerEndSalary.setVisibility(View.GONE);

        List<String> strings = new ArrayList<>();
        for (int i = 0; i < educationList.size(); i++) {
            strings.add(educationList.get(i).getValue());
        }
        wheelView.setData(strings);
        wheelView.setCyclic(false);
        wheelView.setCurved(false);
        wheelView.setSelectedItemPosition(defaultPosition_2);
        wheelView.setShowDivider(false);
        wheelView.setDividerHeight(1);
        wheelView.setVisibleItems(2);
        wheelView.setDividerColor(context.getResources().getColor(R.color.dividing_line_gray));
        wheelView.setTextSize(22, true);
        wheelView.setTextBoundaryMargin(10, true);

        wheelView.setOnItemSelectedListener(new WheelView.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(WheelView wheelView, String data, int position) {
                defaultPosition_2 = position;
            }
        });
    }

    private void initWheelView_3(WheelView wheelView) {
        wheelView1.setVisibility(View.GONE);
        wheelView2.setVisibility(View.GONE);
        wheelView3.setVisibility(View.VISIBLE);
        tvCareerEndSalary.setVisibility(View.VISIBLE);

        // Computes the end salary for the default start before any scroll, so the end label is
        // filled as soon as this wheel appears.
        showEndSalary(stringList.get(defaultPosition_3));

        // The wheel is given stringList itself, so each wheel position maps directly to the same
        // stringList index.
        wheelView.setData(stringList);
        wheelView.setCyclic(false);
        wheelView.setCurved(false);
        wheelView.setSelectedItemPosition(defaultPosition_3);
        wheelView.setShowDivider(false);
        wheelView.setDividerHeight(1);
        wheelView.setVisibleItems(2);
        wheelView.setDividerColor(context.getResources().getColor(R.color.dividing_line_gray));
        wheelView.setTextSize(22, true);
        wheelView.setTextBoundaryMargin(10, true);

        wheelView.setOnItemSelectedListener(new WheelView.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(WheelView wheelView, String data, int position) {
                defaultPosition_3 = position;
                // Updates the end label live as the start changes.
                showEndSalary(data);
            }
        });
    }


    // The end salary is the start salary plus one step of its own range.
    private void showEndSalary(String s) {
        // The thresholds follow the three ranges built in initData. For example, 900 gives 1000,
        // 9000 gives 10000, and 500000 gives 510000.
        careerStartSalary = Integer.parseInt(s);
        if (careerStartSalary<1000) {
            careerEndSalary = careerStartSalary + 100;
        }else if (careerStartSalary<10000){
            careerEndSalary = careerStartSalary + 1000;
        }else {
            careerEndSalary = careerStartSalary + 10000;
        }
        tvCareerEndSalary.setText(""+careerEndSalary );
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Receives the chosen work-year and education objects, plus the start and end salary as plain
     * integers.
     */
    public interface OnClickListener {
        void submit(FilterFragment.WorkYear workYear, EducationTable education,int careerStartSalary, int careerEndSalary);

    }
}
