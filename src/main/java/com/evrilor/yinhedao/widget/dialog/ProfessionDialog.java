/*
 * Wheel over a fixed list of five job-status labels; submit returns the label at the chosen
 * position.
 */
package com.evrilor.yinhedao.widget.dialog;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

/**
 * 当前职业滚轮，submit 交回所选的文字
 */
public class ProfessionDialog extends WheelDialog {
    /**
     * A shared, fixed-size list that is both what the wheel shows and what submit reads, so a
     * position always names the shown label.
     */
    private static final List<String> PROFESSIONS = Arrays.asList(
            "在职", "学生", "自由职业", "待业", "其他");
    private OnClickListener onClickListener;

    public ProfessionDialog(Context context) {
        super(context, "当前职业");
    }

    @Override
    protected List<String> getItems() {
        return PROFESSIONS;
    }

    @Override
    protected void onSubmitClick(int position) {
        if (onClickListener != null) {
            // If the wheel was never scrolled, position is 0 and "在职" is returned.
            onClickListener.submit(PROFESSIONS.get(position));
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
        void submit(String content);

        void cancel();
    }
}
