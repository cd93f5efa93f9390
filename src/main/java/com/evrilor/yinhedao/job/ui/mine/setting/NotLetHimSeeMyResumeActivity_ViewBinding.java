/*
 * Connects the activity's annotated view fields and its back-button handler to views in the
 * inflated layout, and releases them again. The constructors look each view up by id, store it
 * into the target's fields, and attach a click listener that forwards to ivBack. unbind reverses
 * this and may run only once.
 */
package com.evrilor.yinhedao.job.ui.mine.setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.widget.NoDataView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class NotLetHimSeeMyResumeActivity_ViewBinding implements Unbinder {
    private NotLetHimSeeMyResumeActivity target;

    private View ivBackView;

    @UiThread
    public NotLetHimSeeMyResumeActivity_ViewBinding(NotLetHimSeeMyResumeActivity target) {
        // With only the activity given, the window's decor view is used as the root for every
        // lookup, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NotLetHimSeeMyResumeActivity_ViewBinding(final NotLetHimSeeMyResumeActivity target, View source) {
        this.target = target;

        // Each lookup is required: if a view with that id is missing or has the wrong type, it
        // throws an error naming the field, instead of leaving the field null.
        target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataView, "field 'noDataView'", NoDataView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
        ivBackView = view;
        // The debouncing listener ignores clicks that follow another too closely, so a quick
        // double tap on back calls ivBack once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.ivBack(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NotLetHimSeeMyResumeActivity target = this.target;
        // The target is cleared before the views, so a second unbind call fails here instead of
        // clearing everything again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.tvTitle = null;
        target.mRecyclerView = null;
        target.refreshLayout = null;
        target.noDataView = null;

        // The back-button view is kept in its own field only so that its listener can be detached
        // here, which releases the reference to the target.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
