/*
 * Date helpers built on SimpleDateFormat with Locale.CHINA: formatting, parsing into a Calendar,
 * comparison, weekday names, and a countdown that fires a listener. The string-based helpers all
 * use the server pattern: they parse the text, shift or subtract, and format back. They report
 * unparsable text as null or 0 rather than throwing. A new formatter is built on every call, so no
 * formatter instance is shared between calls.
 */
package com.evrilor.yinhedao.utils;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.evrilor.yinhedao.common.OnCompleteListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具：格式化、解析、比较与倒计时
 */
public class CalendarUtil {

    /** 服务器时间格式 */
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Indexed by DAY_OF_WEEK - 1, since Calendar numbers Sunday as 1 through Saturday as 7.
     */
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static String format(Calendar calendar, String pattern) {
        return format(calendar.getTime(), pattern);
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * Text that does not match the pattern gives null.
     */
    public static Calendar parse(String str, String pattern) {
        try {
            Date date = new SimpleDateFormat(pattern, Locale.CHINA).parse(str);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return calendar;
        } catch (ParseException e) {
            return null;
        }
    }

    public static Calendar clone(Calendar calendar) {
        // Returns an independent copy so callers can add to it without moving the original.
        return (Calendar) calendar.clone();
    }

    /** a 晚于 b */
    public static boolean after(Calendar a, Calendar b) {
        return a.after(b);
    }

    /** 周几，如 "周一" */
    public static String getDayOfWeek(Calendar calendar) {
        // Example: a Monday gives DAY_OF_WEEK 2, index 1, "周一".
        return WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 投递时间 14 天之后的时间（yyyy-MM-dd HH:mm:ss），过了这个时间才可再次投递
     */
    public static String getTimeAfter14TheTime(String time) {
        Calendar calendar = parse(time, PATTERN);
        if (calendar == null) {
            return null;
        }
        // Adding to DATE carries over month and year ends, so the 25th of a 30-day month becomes
        // the 9th of the next month; the time of day is kept.
        calendar.add(Calendar.DATE, 14);
        return format(calendar, PATTERN);
    }

    /**
     * 参数时间减去当前时间的毫秒数；过去的时间为负，无法解析时为 0
     */
    public static long getTimeDifferenceBetweenSystemTimeAndParamTime(String time) {
        Calendar calendar = time == null ? null : parse(time, PATTERN);
        if (calendar == null) {
            return 0;
        }
        // Example: a time one minute ahead gives about 60000, and one minute ago about -60000.
        return calendar.getTimeInMillis() - System.currentTimeMillis();
    }

    /**
     * 倒计时 millis 毫秒后回调 onFinish；millis 不大于 0 时立即结束。控件离开窗口时停止计时。
     */
    public static void countDownTimer(TextView textView, long millis, long interval, final OnCompleteListener listener) {
        // onTick does nothing, so the textView only serves to tie the timer's life to the view.
        final CountDownTimer timer = new CountDownTimer(millis, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.onFinish();
                }
            }
        };
        textView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Cancelling on detach keeps onFinish from reaching a listener whose screen is
                // gone; a view detached before the end never reports completion.
                timer.cancel();
            }
        });
        timer.start();
    }
}
