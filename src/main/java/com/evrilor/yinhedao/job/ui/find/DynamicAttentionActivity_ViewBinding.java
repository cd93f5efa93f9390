/*
 * Connects the follow-list activity's status bar, title, clear-record text, swipe recycler view
 * and refresh layout to its fields and routes back-button taps to ivBack. unbind clears all of it
 * once. These fields are non-null only between construction and unbind, so the activity's setup
 * must run inside that window.
 */
package com.evrilor.yinhedao.job.ui.find;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class DynamicAttentionActivity_ViewBinding implements Unbinder {
    private DynamicAttentionActivity target;

    private View ivBackView;

    public DynamicAttentionActivity_ViewBinding(DynamicAttentionActivity target) {
        // Searching from the decor view lets this constructor find any view in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public DynamicAttentionActivity_ViewBinding(final DynamicAttentionActivity target, View source) {
        this.target = target;

        target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        target.tvClearRecord = Utils.findRequiredViewAsType(source, R.id.tv_clear_record, "field 'tvClearRecord'", AppCompatTextView.class);
        // The recycler view and the refresh layout must exist with these classes, or binding fails
        // here before the activity uses them.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
        ivBackView = view;
        // Debouncing collapses rapid repeated taps into a single ivBack call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ivBack(v);
            }
        });
    }

    @Override
    public void unbind() {
        DynamicAttentionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated unbind is rejected by the check above.
        this.target = null;

        target.statusBarView = null;
        target.tvTitle = null;
        target.tvClearRecord = null;
        target.mRecyclerView = null;
        target.refreshLayout = null;

        // Detaching the listener drops its reference to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
