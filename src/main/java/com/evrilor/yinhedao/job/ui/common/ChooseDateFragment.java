/*
 * Wraps a CalendarView that can mark dates and reports the day the user selects. When the view is
 * created, initView finds the calendar and installs a select listener, and then the
 * OnViewCreatedListener fires. The select listener turns the library's Calendar into a
 * java.util.Calendar through its millisecond time and forwards it to the listener set by
 * setOnCalendarSelectListener. mCalendarView is null until initView runs, so hosts should call
 * addMark only after the view-created callback.
 */
package com.evrilor.yinhedao.job.ui.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evrilor.yinhedao.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.util.HashMap;
import java.util.Map;

/**
 * 选择日期的CalendarView
 */
public class ChooseDateFragment extends Fragment {
    private String TAG = "ChooseDateFragment";

    CalendarView mCalendarView;

    private Unbinder unbinder;
    private OnCalendarSelectListener onCalendarSelectListener;
    private OnViewCreatedListener onViewCreatedListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_date, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView runs before the callback, so the host already finds mCalendarView set when it
        // reacts.
        initView(view);

        // view已经创建完成
        if(onViewCreatedListener != null){
            onViewCreatedListener.onViewCreated();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind is needed here because onCreateView stored the Unbinder.
        unbinder.unbind();
    }

    /**
     * 在日历上标记日期
     * @param time 以"-"分隔的年-月-日
     */
    public void addMark(String time){
        if(!TextUtils.isEmpty(time)){
            String[] times = time.split("-");
            int year = Integer.parseInt(times[0]);
            int month = Integer.parseInt(times[1]);
            int day = Integer.parseInt(times[2]);

            // The same scheme is built twice, once for its toString key and once as the value. The
            // whole map goes to setSchemeDate, so earlier marks stay shown.
            map.put(getSchemeCalendar(year,month,day,0xFF40db25,"面").toString(),getSchemeCalendar(year,month,day,0xFF40db25,"面"));
            mCalendarView.setSchemeDate(map);
        }
    }



    /**
     * The map holds every mark added so far, keyed by the scheme Calendar's toString.
     */
    Map<String, Calendar> map = new HashMap<>();
    /**
     * color is an ARGB int used for this day alone. text is the short label drawn on the day.
     */
    public static Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);

        return calendar;
    }



    private void initView(View view){
        mCalendarView = (CalendarView) view.findViewById(R.id.calendarView);

        java.util.Calendar backCalendar = java.util.Calendar.getInstance();
        // 初始化一个Calendar的实例
        backCalendar.set(mCalendarView.getCurYear(), mCalendarView.getCurMonth(), mCalendarView.getCurDay(), 0, 0, 0);


        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                backCalendar.set(calendar.getYear(), calendar.getMonth(), calendar.getDay(), 0, 0, 0);

                // 通知选中的日期
                java.util.Calendar c = java.util.Calendar.getInstance();
                c.setTimeInMillis(calendar.getTimeInMillis());


                // Without a listener the selection only updates the calendar's own display.
                if(onCalendarSelectListener != null){
                    onCalendarSelectListener.onCalendarSelect(c,isClick);
                }
            }
        });
    }


    // 设置点击日期后的回调
    public void setOnCalendarSelectListener(OnCalendarSelectListener onCalendarSelectListener) {
        this.onCalendarSelectListener = onCalendarSelectListener;
    }

    public interface OnCalendarSelectListener {
        // 选择之后的回调
        void onCalendarSelect(java.util.Calendar c, boolean isClick);
    }

    // 设置view初始化完成后的回调
    public void setOnViewCreatedListener(OnViewCreatedListener onViewCreatedListener) {
        this.onViewCreatedListener = onViewCreatedListener;
    }

    public interface OnViewCreatedListener {
        void onViewCreated();
    }
}
