/*
 * Drives a verification-code button from a CountDownTimer: each tick disables the view and
 * rewrites its text, and finishing restores it. Callers create it, start() it and may cancle() it.
 * After cancelling, the view is left as the last tick set it, because cancel does not call
 * onFinish.
 */
package com.evrilor.yinhedao.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码按钮的倒计时：计时中按钮不可点，显示 "提示文字 + 剩余秒数s"；结束后恢复可点，显示 "重新获取"
 */
public class CountDownTimerUtils extends CountDownTimer {

    private final TextView mTextView;
    private final String mTip;

    /**
     * @param millisInFuture 总时长（毫秒）
     * @param countDownInterval 间隔（毫秒）
     * @param tip 显示在秒数前的文字
     */
    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval, String tip) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        this.mTip = tip == null ? "" : tip;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setEnabled(false);
        mTextView.setClickable(false);
        // 向上取整，60000ms 开始显示 60s
        mTextView.setText(mTip + (millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取");
        mTextView.setEnabled(true);
        mTextView.setClickable(true);
    }

    /** 停止计时（调用方的拼写） */
    public void cancle() {
        cancel();
    }
}
