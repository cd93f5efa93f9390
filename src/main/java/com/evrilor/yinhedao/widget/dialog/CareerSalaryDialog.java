/*
 * Builds 68 salary ranges once, in the constructor, and shows them on a WheelDialog. Submit hands
 * the listener the numeric start and end of the chosen row, not the label text. The same endOf
 * rule builds each label and each submitted end, so the two always match.
 */
package com.evrilor.yinhedao.widget.dialog;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 期望薪资滚轮，每项是 "起薪-止薪"。起薪与 PositionThreeDialog 相同：100-900、1000-9000、10000-500000，
 * 止薪为起薪加上它所在档的一步（900 到 1000，9000 到 10000）。
 */
public class CareerSalaryDialog extends WheelDialog {
    /**
     * Kept in step with items, so index i in both lists is the same row; this is how a wheel
     * position maps back to numbers.
     */
    private final List<Integer> starts = new ArrayList<>();
    private final List<String> items = new ArrayList<>();
    private OnClickListener onClickListener;

    public CareerSalaryDialog(Context context) {
        super(context, "期望薪资");
        for (int i = 1; i < 10; i++) {
            starts.add(i * 100);
        }
        for (int i = 1; i < 10; i++) {
            starts.add(i * 1000);
        }
        for (int i = 1; i <= 50; i++) {
            starts.add(i * 10000);
        }
        for (int start : starts) {
            items.add(start + "-" + endOf(start));
        }
    }

    /**
     * Example: 900 gives 1000, 9000 gives 10000, 10000 gives 20000, and the last start, 500000,
     * gives 510000.
     */
    private static int endOf(int start) {
        if (start < 1000) {
            return start + 100;
        } else if (start < 10000) {
            return start + 1000;
        }
        return start + 10000;
    }

    @Override
    protected List<String> getItems() {
        return items;
    }

    @Override
    protected void onSubmitClick(int position) {
        if (onClickListener != null) {
            // Position 9 is 1000, the first start in the thousand tier, so the listener gets 1000
            // and 2000.
            int start = starts.get(position);
            onClickListener.submit(start, endOf(start));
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
        void submit(int start, int end);

        void cancel();
    }
}
