/*
 * Binds PositionStickActivity's header, submit button, cost label and quantity widget from a view
 * tree, and sends back-button clicks to ivBack. The constructor performs every lookup and listener
 * setup. unbind nulls those fields, detaches the back listener, and throws if called again.
 */
package com.evrilor.yinhedao.recruit.ui.mine.positionManage;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.widget.AddGudNumberLayout;

public class PositionStickActivity_ViewBinding implements Unbinder {
    private PositionStickActivity target;

    /**
     * Kept so that unbind can clear the back button's listener.
     */
    private View view7f0a028e;

    public PositionStickActivity_ViewBinding(PositionStickActivity target) {
        // Falls back to the window decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    public PositionStickActivity_ViewBinding(final PositionStickActivity target, View source) {
        this.target = target;

        View view;
        target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", AppCompatTextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", AppCompatTextView.class);
        // The quantity widget must be an AddGudNumberLayout, or the typed lookup throws when the
        // activity is bound.
        target.addGudNumberLayout = Utils.findRequiredViewAsType(source, R.id.addGudNumberLayout, "field 'addGudNumberLayout'", AddGudNumberLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
        view7f0a028e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivBack(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PositionStickActivity target = this.target;
        // Reading and then clearing target up front is what makes a repeated unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.tvTitle = null;
        target.tvSubmit = null;
        target.tvCount = null;
        target.addGudNumberLayout = null;

        view7f0a028e.setOnClickListener(null);
        view7f0a028e = null;
    }
}
