/*
 * Binds CreateCompanyStepTwoActivity's four view fields by id from a root view, which defaults to
 * the window's decor view, and forwards debounced clicks on iv_back to ivBack. Each lookup is
 * required, so the layout must already be set when the binding is constructed.
 */
package com.evrilor.yinhedao.recruit.ui.company;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class CreateCompanyStepTwoActivity_ViewBinding implements Unbinder {

    private CreateCompanyStepTwoActivity target;
    private View ivBackView;


    public CreateCompanyStepTwoActivity_ViewBinding(CreateCompanyStepTwoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CreateCompanyStepTwoActivity_ViewBinding(CreateCompanyStepTwoActivity target, View source) {
        this.target = target;

        target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
        target.tvNextStep = Utils.findRequiredViewAsType(source, R.id.tv_next_step, "field 'tvNextStep'", AppCompatTextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btn_update, "field 'btnUpdate'", LinearLayout.class);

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
        CreateCompanyStepTwoActivity target = this.target;
        // A cleared target means unbind already ran, so a second call throws rather than nulling
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.tvNextStep = null;
        target.image = null;
        target.btnUpdate = null;


        // The listener is detached so the back view no longer references the activity through the
        // anonymous listener.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
