/*
 * Binds the delivered-detail screen's views to the activity's fields using ButterKnife. The
 * two-argument constructor looks each view up under the given root view and wires the back button
 * so a click calls the activity's ivBack through a debouncing listener. The one-argument
 * constructor uses the window's decor view as that root. unbind nulls those fields and detaches
 * the click listener, and a second unbind throws.
 */
package com.evrilor.yinhedao.job.ui.mine.delivered;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class DeliveredDetailActivity_ViewBinding implements Unbinder {
    private DeliveredDetailActivity target;

    /**
     * Holds the back-button view so unbind can remove the click listener it was given.
     */
    private View view7f0a028e;

    public DeliveredDetailActivity_ViewBinding(DeliveredDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DeliveredDetailActivity_ViewBinding(final DeliveredDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired lookup throws if the id is missing from the layout; the quoted text
        // names the field or method in that error.
        target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.lyInterview = Utils.findRequiredViewAsType(source, R.id.ly_interview, "field 'lyInterview'", LinearLayout.class);
        target.lyCompany = Utils.findRequiredViewAsType(source, R.id.ly_company, "field 'lyCompany'", ConstraintLayout.class);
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
        DeliveredDetailActivity target = this.target;
        // A null target means unbind already ran, so a second call fails here instead of clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.tvTitle = null;
        target.mRecyclerView = null;
        target.lyInterview = null;
        target.lyCompany = null;

        view7f0a028e.setOnClickListener(null);
        view7f0a028e = null;
    }
}
