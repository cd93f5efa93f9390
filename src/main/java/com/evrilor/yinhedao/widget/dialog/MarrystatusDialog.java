/*
 * Menu of MarryStatusType constants: the labels come from each constant's toString, and a click
 * maps the row index back to the constant at that index. ChoiceDialog shows at most three rows.
 */
package com.evrilor.yinhedao.widget.dialog;

import android.content.Context;

import com.evrilor.yinhedao.job.mvp.entity.emnu.MarryStatusType;

/**
 * 婚姻状况选择，选项按 MarryStatusType 的顺序，submit 交回所选的 MarryStatusType
 */
public class MarrystatusDialog extends ChoiceDialog {
    private OnClickListener onClickListener;

    public MarrystatusDialog(Context context) {
        super(context);
    }

    @Override
    protected String[] getLabels() {
        MarryStatusType[] types = MarryStatusType.values();
        String[] labels = new String[types.length];
        for (int i = 0; i < types.length; i++) {
            // Label order matches values() order, which onItemClick relies on to turn a row back
            // into a constant.
            labels[i] = types[i].toString();
        }
        return labels;
    }

    @Override
    protected void onItemClick(int index) {
        if (onClickListener != null) {
            // Row index i is constant i of values(), the same array order used to build the
            // labels, so the listener gets exactly the constant that was tapped.
            onClickListener.submit(MarryStatusType.values()[index]);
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
        void submit(MarryStatusType marryStatusType);

        void cancel();
    }
}
