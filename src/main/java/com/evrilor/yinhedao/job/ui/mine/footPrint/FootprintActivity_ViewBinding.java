/*
 * Binds FootprintActivity's view fields with ButterKnife and wires its back button. The
 * two-argument constructor finds each view under the given root view, and the one-argument
 * constructor uses the window's decor view as that root. A back-button click reaches ivBack
 * through a debouncing listener. unbind clears the fields and the listener, and it may run only
 * once.
 */
package com.evrilor.yinhedao.job.ui.mine.footPrint;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.widget.NoDataView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class FootprintActivity_ViewBinding implements Unbinder {
    private FootprintActivity target;

    /**
     * Holds the back-button view so unbind can detach the click listener set on it.
     */
    private View view7f0a028e;

    public FootprintActivity_ViewBinding(FootprintActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FootprintActivity_ViewBinding(final FootprintActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or, for the typed ones, if the view is not of
        // the given class; the quoted text names the field or method in that error.
        target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        target.tvClearRecord = Utils.findRequiredViewAsType(source, R.id.tv_clear_record, "field 'tvClearRecord'", AppCompatTextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataView, "field 'noDataView'", NoDataView.class);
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
        FootprintActivity target = this.target;
        // The target is cleared first, so a second unbind fails here rather than touching fields
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.tvTitle = null;
        target.tvClearRecord = null;
        target.mRecyclerView = null;
        target.refreshLayout = null;
        target.noDataView = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        view7f0a028e.setOnClickListener(null);
        view7f0a028e = null;
    }
}
