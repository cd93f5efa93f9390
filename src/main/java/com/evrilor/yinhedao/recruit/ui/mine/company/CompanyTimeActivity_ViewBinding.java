/*
 * Connects CompanyTimeActivity's annotated fields to views under a source view and wires the back
 * button to ivBack. The constructor looks up each id and fails if a required view is missing or
 * has the wrong type. unbind clears those fields and the back listener, and is allowed only once.
 */
package com.evrilor.yinhedao.recruit.ui.mine.company;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class CompanyTimeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private CompanyTimeActivity target;

    /**
     * Holds the back button so that unbind can remove its listener.
     */
    private View view7f0a028e;

    public CompanyTimeActivity_ViewBinding(CompanyTimeActivity target) {
        // Defaults the source to the window's decor view, so the layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public CompanyTimeActivity_ViewBinding(final CompanyTimeActivity target, View source) {
        this.target = target;

        target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", AppCompatTextView.class);
        target.lyTime = Utils.findRequiredViewAsType(source, R.id.ly_time, "field 'lyTime'", LinearLayout.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
        target.edVacationTime = Utils.findRequiredViewAsType(source, R.id.ed_vacationTime, "field 'edVacationTime'", EditText.class);
        target.edOverCondition = Utils.findRequiredViewAsType(source, R.id.ed_overCondition, "field 'edOverCondition'", EditText.class);
        View view;
        // Only the back button is bound to a method here; the activity attaches the other click
        // handlers itself.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
        view7f0a028e = view;
        // ButterKnife's debouncing listener ignores a repeat click that comes in before the first
        // one is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivBack(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CompanyTimeActivity target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.statusBarView = null;
        target.tvTitle = null;
        target.tvSure = null;
        target.lyTime = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.edVacationTime = null;
        target.edOverCondition = null;

        // Detaching the listener stops the back button from keeping a reference to the activity.
        view7f0a028e.setOnClickListener(null);
        view7f0a028e = null;

    }
}
