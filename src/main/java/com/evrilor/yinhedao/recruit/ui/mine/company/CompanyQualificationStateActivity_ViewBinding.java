/*
 * Links CompanyQualificationStateActivity's status bar spacer, title, hint and re-auth row to its
 * layout, and connects the back icon to ivBack; unbind reverses this once. The re-auth row's tap
 * handler is set by the activity, not here.
 */
package com.evrilor.yinhedao.recruit.ui.mine.company;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class CompanyQualificationStateActivity_ViewBinding implements Unbinder {
    private CompanyQualificationStateActivity target;

    /**
     * Kept so unbind can remove the back icon's listener.
     */
    private View view2131362446;

    public CompanyQualificationStateActivity_ViewBinding(CompanyQualificationStateActivity target) {
        // Looks up views from the decor view, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CompanyQualificationStateActivity_ViewBinding(final CompanyQualificationStateActivity target, View source) {
        this.target = target;

        View view;

        target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");

        // The lookup order does not matter; each lookup throws with the field name if its id is
        // missing.
        target.lyReAuth = Utils.findRequiredViewAsType(source, R.id.ly_reauth, "field 'lyReAuth'", LinearLayout.class);
        target.tvTitleState = Utils.findRequiredViewAsType(source, R.id.tv_title_state, "field 'tvTitleState'", TextView.class);
        target.tvHintReAuth = Utils.findRequiredViewAsType(source, R.id.tv_hint_re_auth, "field 'tvHintReAuth'", TextView.class);


        view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
        view2131362446 = view;
        // Ignores a tap that arrives while an earlier one is still being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivBack(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CompanyQualificationStateActivity target = this.target;
        // Calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;

        // Nulling the fields lets the views be released even while the activity object is still
        // referenced.
        target.lyReAuth = null;
        target.tvTitleState = null;
        target.tvHintReAuth = null;

        view2131362446.setOnClickListener(null);
        view2131362446 = null;
    }
}
