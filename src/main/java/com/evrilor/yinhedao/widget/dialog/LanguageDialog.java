/*
 * Wheel over a fixed list of language names; submit returns the name at the selected position.
 */
package com.evrilor.yinhedao.widget.dialog;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

/**
 * 语种滚轮，submit 交回所选语种的名称
 */
public class LanguageDialog extends WheelDialog {
    /**
     * A shared, fixed-size list that is both what the wheel shows and what submit reads, so index
     * i is the same entry in both.
     */
    private static final List<String> LANGUAGES = Arrays.asList(
            "英语", "日语", "韩语", "法语", "德语", "俄语", "西班牙语", "葡萄牙语", "意大利语", "阿拉伯语", "普通话", "粤语", "其他");
    private OnClickListener onClickListener;

    public LanguageDialog(Context context) {
        super(context, "语种");
    }

    @Override
    protected List<String> getItems() {
        return LANGUAGES;
    }

    @Override
    protected void onSubmitClick(int position) {
        if (onClickListener != null) {
            // Position 0, the value when the wheel has not been scrolled, gives "英语".
            onClickListener.submit(LANGUAGES.get(position));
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
        void submit(String languageName);

        void cancel();
    }
}
