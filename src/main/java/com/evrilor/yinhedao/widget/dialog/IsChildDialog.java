/*
 * Menu of IsChildType constants: the labels come from each constant's toString, and a click maps
 * the row index back to the constant at that index. ChoiceDialog shows at most three rows.
 */
package com.evrilor.yinhedao.widget.dialog;

import android.content.Context;

import com.evrilor.yinhedao.job.mvp.entity.emnu.IsChildType;

/**
 * 是否育龄选择，选项按 IsChildType 的顺序，submit 交回所选的 IsChildType
 */
public class IsChildDialog extends ChoiceDialog {
    private OnClickListener onClickListener;

    public IsChildDialog(Context context) {
        super(context);
    }

    @Override
    protected String[] getLabels() {
        IsChildType[] types = IsChildType.values();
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
            // labels.
            onClickListener.submit(IsChildType.values()[index]);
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
        void submit(IsChildType isChildType);

        void cancel();
    }
}
