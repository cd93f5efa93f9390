/*
 * Links CompanyQualificationAuthActivity's status bar spacer, input box, submit button and phone
 * label to its layout, and connects the back icon to ivBack. unbind clears all of this and may run
 * only once. The submit and phone handlers are set in the activity itself, not here.
 */
package com.evrilor.yinhedao.recruit.ui.mine.company;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class CompanyQualificationAuthActivity_ViewBinding implements Unbinder {
    private CompanyQualificationAuthActivity target;

    /**
     * Kept so unbind can detach the back icon's listener.
     */
    private View view2131362446;

    public CompanyQualificationAuthActivity_ViewBinding(CompanyQualificationAuthActivity target) {
        // Searches from the decor view, so it must be created after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public CompanyQualificationAuthActivity_ViewBinding(final CompanyQualificationAuthActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field, if its id is missing from the layout.
        target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", AppCompatTextView.class);
        target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);


        view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
        view2131362446 = view;
        // The debouncing wrapper ignores taps that arrive before the previous one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivBack(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CompanyQualificationAuthActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.editText = null;
        target.tvSubmit = null;
        target.tel = null;

        // Removing the listener also drops its captured reference to the activity.
        view2131362446.setOnClickListener(null);
        view2131362446 = null;
    }
}
