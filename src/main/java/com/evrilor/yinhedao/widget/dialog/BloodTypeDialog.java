/*
 * A WheelDialog that lists BloodType constants by toString and returns the chosen constant.
 * getItems and onSubmitClick both index BloodType.values(), so wheel position and enum order stay
 * in step.
 */
package com.evrilor.yinhedao.widget.dialog;

import android.content.Context;

import com.evrilor.yinhedao.job.mvp.entity.emnu.BloodType;

import java.util.ArrayList;
import java.util.List;

/**
 * 血型滚轮，按 BloodType 的顺序，submit 交回所选的 BloodType
 */
public class BloodTypeDialog extends WheelDialog {
    /**
     * Optional. With none set, submit and cancel clicks are dropped here.
     */
    private OnClickListener onClickListener;

    public BloodTypeDialog(Context context) {
        super(context, "血型");
    }

    @Override
    protected List<String> getItems() {
        List<String> items = new ArrayList<>();
        for (BloodType type : BloodType.values()) {
            // Label text comes from toString, so overriding it in BloodType changes what the wheel
            // shows.
            items.add(type.toString());
        }
        return items;
    }

    @Override
    protected void onSubmitClick(int position) {
        if (onClickListener != null) {
            onClickListener.submit(BloodType.values()[position]);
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
        void submit(BloodType bloodType);

        void cancel();
    }
}
