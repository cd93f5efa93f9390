/*
 * Connects PositionNameActivity's annotated fields to views in its layout by id, attaches the
 * back-button click to ivBack, and in unbind clears those fields and the listener.
 */
package com.evrilor.yinhedao.recruit.ui.mine.positionManage;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.widget.EditTextCount;

public class PositionNameActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the bindings as cleared.
     */
    private PositionNameActivity target;

    /**
     * Holds the back-button view so unbind can remove its listener.
     */
    private View view6a3;

    public PositionNameActivity_ViewBinding(PositionNameActivity target) {
        // Uses the window's decor view as the root, so the lookups search the activity's whole
        // view tree.
        this(target, target.getWindow().getDecorView());
    }

    public PositionNameActivity_ViewBinding(final PositionNameActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and the message names the
        // field.
        target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", AppCompatTextView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditTextCount.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
        view6a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.ivBack(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        PositionNameActivity target = this.target;
        // A second unbind call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.tvTitle = null;
        target.tvSure = null;
        target.editText = null;

        // Removes the listener so the view no longer keeps a reference to the activity through
        // target.
        view6a3.setOnClickListener(null);
        view6a3 = null;
    }
}
