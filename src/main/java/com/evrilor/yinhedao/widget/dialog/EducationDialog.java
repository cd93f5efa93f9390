/*
 * Turns a key-to-label map into a wheel that shows the labels; submit returns both the key and the
 * label of the chosen row. The lists are built once, in the constructor, so later changes to the
 * map are not seen.
 */
package com.evrilor.yinhedao.widget.dialog;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 学历滚轮：数据为服务器的学历枚举（key 提交，value 显示，"不限"除外），按 map 的顺序
 */
public class EducationDialog extends WheelDialog {
    /**
     * keys and values always have the same length and share indexes, so one wheel position picks
     * both.
     */
    private final List<String> keys = new ArrayList<>();
    private final List<String> values = new ArrayList<>();
    private OnClickListener onClickListener;

    public EducationDialog(Context context, Map<String, String> map) {
        super(context, "学历");
        // Wheel order follows the map's iteration order, so a map with a defined order gives a
        // defined wheel order.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // 与公司规模滚轮一样，不列出"不限"
            if (!"不限".equals(entry.getValue())) {
                keys.add(entry.getKey());
                values.add(entry.getValue());
            }
        }
    }

    @Override
    protected List<String> getItems() {
        return values;
    }

    @Override
    protected void onSubmitClick(int position) {
        if (onClickListener != null) {
            onClickListener.submit(keys.get(position), values.get(position));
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
        void submit(String key, String value);

        void cancel();
    }
}
