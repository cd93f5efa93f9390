/*
 * Two-item menu on ChoiceDialog whose first row text depends on the pin state given to the
 * constructor. Clicks go to one listener with separate pin, delete and cancel calls.
 */
package com.evrilor.yinhedao.widget.dialog;

import android.content.Context;

/**
 * 自己动态的更多操作：置顶（已置顶时为取消置顶）、删除、取消
 */
public class DynamicMoreDialog extends ChoiceDialog {
    private final int isTop;
    private OnClickItemListener onClickItemListener;

    /**
     * @param isTop 1 为已置顶
     */
    public DynamicMoreDialog(Context context, int isTop) {
        super(context);
        this.isTop = isTop;
    }

    @Override
    protected String[] getLabels() {
        // Any isTop other than 1, including 0, shows the plain pin label.
        return new String[]{isTop == 1 ? "取消置顶" : "置顶", "删除"};
    }

    @Override
    protected void onItemClick(int index) {
        if (onClickItemListener == null) {
            return;
        }
        // Row 0 is the pin toggle. Row 1, the only other row shown, is delete.
        if (index == 0) {
            onClickItemListener.onTop();
        } else {
            onClickItemListener.onDel();
        }
    }

    @Override
    protected void onCancelClick() {
        if (onClickItemListener != null) {
            onClickItemListener.onCancel();
        }
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public interface OnClickItemListener {
        /** 置顶或取消置顶 */
        void onTop();

        void onDel();

        void onCancel();
    }
}
