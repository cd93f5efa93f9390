/*
 * Wheel of publishers that can be filled before or after the dialog is shown. setDate stores the
 * list, and refreshItems pushes it to the wheel only once the wheel exists; before that, onCreate
 * does it. Submit returns the bean at the chosen index.
 */
package com.evrilor.yinhedao.widget.dialog;

import android.content.Context;

import com.evrilor.yinhedao.recruit.mvp.entity.mine.PublisherBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 职位发布人滚轮，每项显示 "姓名 / 职务"；可在显示前后设置数据。取消只关闭。
 */
public class PublisherDialog extends WheelDialog {
    /**
     * Kept in step with items, so row i of the wheel is publishers.get(i).
     */
    private final List<PublisherBean> publishers = new ArrayList<>();
    private final List<String> items = new ArrayList<>();
    private OnClickListener onClickListener;

    public PublisherDialog(Context context) {
        super(context, "职位发布人");
    }

    /** 替换全部数据 */
    public void setDate(List<PublisherBean> list) {
        // Both lists are cleared and refilled together so their indexes stay aligned. The caller's
        // list is copied into them, so later changes to that list do not reach the wheel.
        publishers.clear();
        items.clear();
        publishers.addAll(list);
        for (PublisherBean bean : list) {
            items.add(bean.getName() + " / " + bean.getPosition());
        }
        // Resets the selection to row 0, so an index from older data is never submitted.
        refreshItems();
    }

    @Override
    protected List<String> getItems() {
        return items;
    }

    @Override
    protected void onSubmitClick(int position) {
        if (onClickListener != null) {
            onClickListener.submit(publishers.get(position));
        }
    }

    @Override
    protected void onCancelClick() {
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void submit(PublisherBean publisherBean);
    }
}
