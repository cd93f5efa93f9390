/*
 * Connects EvaluateCompleteActivity's annotated fields to views in its layout and sends
 * back-button clicks to ivBack. The constructor looks up each view by id in the source view and
 * stores it in the activity, and unbind clears those fields and the click listener. unbind may be
 * called only once for a given instance.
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

public class EvaluateCompleteActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value shows the bindings were already released.
     */
    private EvaluateCompleteActivity target;

    /**
     * Kept only so unbind can remove the back listener it installed.
     */
    private View ivBackView;

    public EvaluateCompleteActivity_ViewBinding(EvaluateCompleteActivity target) {
        // Finds views under the window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public EvaluateCompleteActivity_ViewBinding(final EvaluateCompleteActivity target, View source) {
        this.target = target;

        // A missing id throws with the quoted field name, so the layout must contain every bound
        // view.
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
        // Clicks arriving too close together are ignored before ivBack is called.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.ivBack(clicked);
            }
        });    }

    @Override
    public void unbind() {
        EvaluateCompleteActivity target = this.target;
        // Calling unbind twice throws instead of clearing fields a second time.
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
