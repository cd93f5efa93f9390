/*
 * Links CompanyQualificationActivity's annotated fields to views in its layout and connects the
 * back icon to ivBack; unbind undoes both. The constructor must run after setContentView so the
 * ids can be found, and unbind may run only once.
 */
package com.evrilor.yinhedao.recruit.ui.mine.company;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class CompanyQualificationActivity_ViewBinding implements Unbinder {
    private CompanyQualificationActivity target;

    /**
     * Holds the back view so unbind can remove the listener it was given.
     */
    private View view2131362446;

    public CompanyQualificationActivity_ViewBinding(CompanyQualificationActivity target) {
        // Uses the window's decor view as the search root, so every id in the content layout can
        // be reached.
        this(target, target.getWindow().getDecorView());
    }

    public CompanyQualificationActivity_ViewBinding(final CompanyQualificationActivity target, View source) {
        this.target = target;

        View view;
        // If the id is missing from the layout, a required lookup throws an exception naming the
        // field instead of leaving the field null.
        target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", AppCompatTextView.class);

        target.tvSocialCreditCodeState = Utils.findRequiredViewAsType(source, R.id.tv_socialCreditCodeState, "field 'tvSocialCreditCodeState'", TextView.class);
        target.lySocialCreditCodeState = Utils.findRequiredViewAsType(source, R.id.ly_socialCreditCodeState, "field 'lySocialCreditCodeState'", LinearLayout.class);

        target.tvBusinessLicenseState = Utils.findRequiredViewAsType(source, R.id.tv_businessLicenseState, "field 'tvBusinessLicenseState'", TextView.class);
        target.lyBusinessLicenseState = Utils.findRequiredViewAsType(source, R.id.ly_businessLicenseState, "field 'lyBusinessLicenseState'", LinearLayout.class);


        view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
        view2131362446 = view;
        // Butter Knife's debouncing listener drops clicks that arrive before the current one has
        // been handled, so a quick double tap calls ivBack once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivBack(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CompanyQualificationActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the binding from keeping the activity's views reachable after
        // unbind.
        target.statusBarView = null;
        target.tvTitle = null;
        target.tvSure = null;

        target.tvSocialCreditCodeState = null;
        target.lySocialCreditCodeState = null;

        target.tvBusinessLicenseState = null;
        target.lyBusinessLicenseState = null;

        // Detaching the listener also drops its captured reference to the target activity.
        view2131362446.setOnClickListener(null);
        view2131362446 = null;
    }
}
