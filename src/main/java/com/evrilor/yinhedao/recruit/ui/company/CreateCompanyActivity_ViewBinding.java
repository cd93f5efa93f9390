/*
 * Binds CreateCompanyActivity's annotated view fields by looking each id up under a root view, and
 * routes clicks on iv_back to the activity's ivBack through a debounced listener. The constructor
 * must run after the activity's layout is set, because every lookup is required and throws if the
 * id is absent. unbind reverses this work and may be called only once.
 */
package com.evrilor.yinhedao.recruit.ui.company;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class CreateCompanyActivity_ViewBinding implements Unbinder {

    private CreateCompanyActivity target;
    private View ivBackView;


    public CreateCompanyActivity_ViewBinding(CreateCompanyActivity target) {
        // With no explicit root, the window's decor view is searched, so ids anywhere in the
        // activity's window are found.
        this(target, target.getWindow().getDecorView());
    }

    public CreateCompanyActivity_ViewBinding(CreateCompanyActivity target, View source) {
        this.target = target;

        // The quoted description only feeds the exception ButterKnife throws when a view is
        // missing or of the wrong type.
        target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
        target.tvNextStep = Utils.findRequiredViewAsType(source, R.id.tv_next_step, "field 'tvNextStep'", AppCompatTextView.class);
        target.lyCompanyName = Utils.findRequiredViewAsType(source, R.id.ly_companyName, "field 'lyCompanyName'", ConstraintLayout.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tvCompanyName'", AppCompatTextView.class);
        target.lyCompanyAbbreviation = Utils.findRequiredViewAsType(source, R.id.ly_companyAbbreviation, "field 'lyCompanyAbbreviation'", ConstraintLayout.class);
        target.tvCompanyAbbreviation = Utils.findRequiredViewAsType(source, R.id.tv_companyAbbreviation, "field 'tvCompanyAbbreviation'", AppCompatTextView.class);
        target.lyBelongToIndustry = Utils.findRequiredViewAsType(source, R.id.ly_belongToIndustry, "field 'lyBelongToIndustry'", ConstraintLayout.class);
        target.tvBelongToIndustry = Utils.findRequiredViewAsType(source, R.id.tv_belongToIndustry, "field 'tvBelongToIndustry'", AppCompatTextView.class);
        target.lyAddress = Utils.findRequiredViewAsType(source, R.id.ly_address, "field 'lyAddress'", ConstraintLayout.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", AppCompatTextView.class);

        // The back view is kept in ivBackView so unbind can detach its listener; the activity has
        // no field for it.
        View view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.ivBack(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        CreateCompanyActivity target = this.target;
        // target doubles as the bound flag: it is nulled before the fields are cleared, so a
        // second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.tvNextStep = null;
        target.lyCompanyName = null;
        target.tvCompanyName = null;
        target.lyCompanyAbbreviation = null;
        target.tvCompanyAbbreviation = null;
        target.lyBelongToIndustry = null;
        target.tvBelongToIndustry = null;
        target.lyAddress = null;
        target.tvAddress = null;


        // Removing the listener drops the reference to the activity that the back view holds
        // through the anonymous listener.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
