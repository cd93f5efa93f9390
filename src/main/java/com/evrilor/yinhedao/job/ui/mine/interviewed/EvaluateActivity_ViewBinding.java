/*
 * Connects EvaluateActivity's annotated fields to views in its layout and routes back-button
 * clicks to ivBack. The constructor looks up each view by id and assigns it to the activity, and
 * unbind clears those references and the click listener. unbind may be called only once per
 * instance.
 */
package com.evrilor.yinhedao.job.ui.mine.interviewed;

import android.view.View;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.widget.SQLFlowLayout;

public class EvaluateActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private EvaluateActivity target;

    /**
     * Kept so unbind can detach the listener it set.
     */
    private View ivBackView;

    public EvaluateActivity_ViewBinding(EvaluateActivity target) {
        // Uses the window's decor view as the root, so it must run after setContentView has
        // inflated the layout.
        this(target, target.getWindow().getDecorView());
    }

    public EvaluateActivity_ViewBinding(final EvaluateActivity target, View source) {
        this.target = target;

        // Each required lookup fails with the quoted field name if the id is missing from the
        // layout.
        target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", AppCompatTextView.class);
        target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", AppCompatTextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", AppCompatTextView.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", AppCompatRatingBar.class);
        target.MSQLFlowLayout = Utils.findRequiredViewAsType(source, R.id.SQLFlowLayout, "field 'MSQLFlowLayout'", SQLFlowLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
        ivBackView = view;
        // The debouncing listener drops clicks that come too close together before calling ivBack.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.ivBack(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        EvaluateActivity target = this.target;
        // A second unbind is rejected instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.tvTitle = null;
        target.tvSubmit = null;
        target.tvGrade = null;
        target.tvNumber = null;
        target.ratingBar = null;
        target.MSQLFlowLayout = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
