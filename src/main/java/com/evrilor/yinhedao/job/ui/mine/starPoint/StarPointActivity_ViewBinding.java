/*
 * Connects StarPointActivity's @BindView fields and its @OnClick back handler to the views of its
 * layout, and clears them again in unbind. The constructor looks up each view by id under a root
 * view, assigns it to the matching activity field and wires iv_back to ivBack. unbind reverses all
 * of this and may run only once.
 */
package com.evrilor.yinhedao.job.ui.mine.starPoint;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.widget.SignOnLayout;

public class StarPointActivity_ViewBinding implements Unbinder {
    private StarPointActivity target;

    private View view7f0a028e;

    public StarPointActivity_ViewBinding(StarPointActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found.
        this(target,target.getWindow().getDecorView());
    }

    public StarPointActivity_ViewBinding(final StarPointActivity target, View source) {
        this.target = target;

        // findRequiredView fails with an error that names the given field when the id is not in
        // the layout, so a missing view shows up here rather than later as a null.
        target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
        target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", AppCompatTextView.class);
        target.tvDetailed = Utils.findRequiredViewAsType(source, R.id.tv_detailed, "field 'tvDetailed'", AppCompatTextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", AppCompatTextView.class);
        target.tvTransfer = Utils.findRequiredViewAsType(source, R.id.tv_transfer, "field 'tvTransfer'", AppCompatTextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSignOnLayout = Utils.findRequiredViewAsType(source, R.id.signOnLayout, "field 'mSignOnLayout'", SignOnLayout.class);
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
        target.lyTask = Utils.findRequiredViewAsType(source, R.id.ly_task, "field 'lyTask'", LinearLayout.class);

        view7f0a028e = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
        // The debouncing listener ignores rapid repeated clicks, so a quick double tap calls
        // ivBack once.
        view7f0a028e.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivBack(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StarPointActivity target = this.target;
        // target doubles as the bound flag: a second unbind finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.tvRule = null;
        target.tvDetailed = null;
        target.tvTitle = null;
        target.tvBalance = null;
        target.tvTransfer = null;
        target.mRecyclerView = null;
        target.mSignOnLayout = null;
        target.mNestedScrollView = null;
        target.lyTask = null;

        // Removing the listener stops the back view from keeping a reference to the activity.
        view7f0a028e.setOnClickListener(null);
        view7f0a028e = null;
    }
}
