/*
 * Connects StarPointDetailedActivity's five @BindView fields and its iv_back click handler to the
 * views found under a root view, and clears them in unbind. Each lookup fails with an error naming
 * the field if its id is missing. unbind may run only once and nulls every field.
 */
package com.evrilor.yinhedao.job.ui.mine.starPoint;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.widget.NoDataView;

public class StarPointDetailedActivity_ViewBinding implements Unbinder {
    private StarPointDetailedActivity target;

    private View view7f0a028e;

    public StarPointDetailedActivity_ViewBinding(StarPointDetailedActivity target) {
        // The decor view is the search root, so the whole activity window is searched.
        this(target,target.getWindow().getDecorView());
    }

    public StarPointDetailedActivity_ViewBinding(final StarPointDetailedActivity target, View source) {
        this.target = target;

        target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", AppCompatTextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataView, "field 'noDataView'", NoDataView.class);

        view7f0a028e = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
        // The debounced listener stops a rapid repeated tap from calling ivBack twice.
        view7f0a028e.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivBack(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StarPointDetailedActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.tvTitle = null;
        target.tvBalance = null;
        target.mRecyclerView = null;
        target.noDataView = null;

        // Removes the listener, which holds the activity, from the back view.
        view7f0a028e.setOnClickListener(null);
        view7f0a028e = null;
    }
}
