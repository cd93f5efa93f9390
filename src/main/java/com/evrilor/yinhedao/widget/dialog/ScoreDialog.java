/*
 * Wheel of the numbers 1 to 100 as strings; submit passes the chosen string twice, once as the
 * value and once as the display text.
 */
package com.evrilor.yinhedao.widget.dialog;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 语言能力分值滚轮（1-100 分）。submit 交回分值数字和显示的文字（同为数字，与页面加载时的显示一致）
 */
public class ScoreDialog extends WheelDialog {
    private final List<String> scores = new ArrayList<>();
    private OnClickListener onClickListener;

    public ScoreDialog(Context context) {
        super(context, "分值");
        // Position p holds p + 1: position 0 is "1", and position 84 is "85".
        for (int i = 1; i <= 100; i++) {
            scores.add(String.valueOf(i));
        }
    }

    @Override
    protected List<String> getItems() {
        return scores;
    }

    @Override
    protected void onSubmitClick(int position) {
        if (onClickListener != null) {
            // Both arguments are the same string, so callers can store either one.
            onClickListener.submit(scores.get(position), scores.get(position));
        }
    }

    @Override
    protected void onCancelClick() {
        if (onClickListener != null) {
            onClickListener.cancel();
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        /**
         * @param text 分值，如 "85"
         * @param textShow 显示的文字
         */
        void submit(String text, String textShow);

        void cancel();
    }
}
