/*
 * Bottom-sheet dialog that collects a start time and an end time of day, each as an "HH:mm"
 * string, from a single 24-hour TimePicker and passes both to an OnClickListener. onCreate
 * stretches the window to full width at the bottom, then initListener binds the views, seeds the
 * picker from the hourOfDay and minute fields and copies every picker change back into them. The
 * one action button moves through two steps held in the step field: the first tap stores the start
 * time, and the second stores the end time and calls submit. A reflective helper that hides the
 * day column of a DatePicker is also included.
 */
package com.evrilor.yinhedao.widget.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.blankj.utilcode.util.BarUtils;
import com.evrilor.yinhedao.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.lang.reflect.Field;
import java.text.DecimalFormat;

public class CompanyTimeDialog extends BottomSheetDialog{

    private static final String TAG = "ChoseSexDialog";
    private Context context;

    private OnClickListener onClickListener;

    private TextView tvNextStep;

    private TextView tvStartTime,tvEndTime;

    private TimePicker mTimepicker;

    /**
     * Stage of the two-tap flow: 1 while the start time is chosen, 2 afterwards; it is never set
     * back, so every later tap stays in stage 2.
     */
    private int step = 1;

    private String mStartTime;
    private String mEndTime;

    /**
     * Last time read from the picker, starting at 08:00; onTimeChanged overwrites both fields, and
     * the click handler formats whatever they hold at the moment of the tap.
     */
    private int hourOfDay = 8;
    private int minute = 0;

    public CompanyTimeDialog(Context context){
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_company_time);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        BarUtils.setNavBarVisibility(window, false);
        //设置显示位置
        window.setGravity(Gravity.BOTTOM); //底部
        // Runs after setContentView because its findViewById calls need the inflated layout.
        initListener();
    }
    private void initListener() {

        tvStartTime = (TextView)findViewById(R.id.tv_startTime);
        tvEndTime = (TextView)findViewById(R.id.tv_endTime);
        mTimepicker = (TimePicker) findViewById(R.id.timepicker);
        tvNextStep = findViewById(R.id.tv_next_step);

        tvNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pads each part to two digits, so hour 8 and minute 5 become "08:05".
                DecimalFormat df = new DecimalFormat("00");

                // The first tap captures the start time and relabels the button; the picker keeps
                // its value, so the end time starts from the start time until the user scrolls.
                if (step == 1) {
                    mStartTime = df.format(hourOfDay) + ":" + df.format(minute);
                    step+=1;
                    tvStartTime.setText(mStartTime);
                    tvNextStep.setText("完成");
                } else if (step == 2) {
                    mEndTime = df.format(hourOfDay) + ":" + df.format(minute);
                    tvStartTime.setText(mStartTime);
                    tvEndTime.setText(mEndTime);
                    if (onClickListener != null) {
                        onClickListener.submit(mStartTime, mEndTime);
                    }
                }
            }
        });

        mTimepicker.setIs24HourView(true); // 设置24小时制

        // setHour and setMinute exist only from API 23; older releases use the setCurrent
        // variants.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mTimepicker.setHour(hourOfDay);
            mTimepicker.setMinute(minute);
        } else {
            mTimepicker.setCurrentHour(hourOfDay);
            mTimepicker.setCurrentMinute(minute);
        }

        // Keeps hourOfDay and minute matched to the picker, since the click handler reads the
        // fields and not the picker.
        mTimepicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker timePicker, int i, int i1) {
                hourOfDay = i;
                minute = i1;
            }
        });



    }
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * 隐藏日的选择
     *
     */
    private  void hideDay(DatePicker mDatePicker) {
        //通过DatePicker这个类来获取到dayPicker的id，得到类
        DatePicker dp = mDatePicker;
        try{
            // Android5.0以上版本的处理
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                // From Lollipop on, the day column is looked up by the framework's "day" id;
                // getIdentifier returns 0 when no such id exists and findViewById may return null,
                // so both are checked before hiding.
                int daySpinnerId = Resources.getSystem().getIdentifier("day", "id", "android");
                if (daySpinnerId != 0) {
                    View daySpinner = dp.findViewById(daySpinnerId);
                    if (daySpinner != null) {
                        daySpinner.setVisibility(View.GONE);
                    }
                }
            }else {
                //获得DatePicker的所有字段
                Field[] mField = dp.getClass().getDeclaredFields();
                //遍历DatePicker类里面所有的字段
                for (Field field : mField){
                    //若当前获得的字段是DayPicker的类对象或者是mDaySpinner
                    if ("mDaySpinner".equals(field.getName()) || ("mDayPicker".equals(field.getName()))){
                        // On older releases the day column sits in a private field named
                        // mDaySpinner or mDayPicker; access checks are lifted so its value can be
                        // read.
                        field.setAccessible(true); //暴力获取
                        Object dayPicker = new Object();
                        //将获取到的字段值赋给dayPicker
                        try {
                            // If reading fails, dayPicker stays a plain Object and the View cast
                            // below throws; the outer catch prints and absorbs that, leaving the
                            // day column visible.
                            dayPicker = field.get(dp);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                        //隐藏dayPicker
                        ((View) dayPicker).setVisibility(View.GONE);
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Receives the two "HH:mm" strings in the order start, end.
     */
    public interface OnClickListener{
        void submit(String startTime,String endTime);
    }
}
