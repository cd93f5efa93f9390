/*
 * Connects a RealNameAuthenticStepTwoActivity to its layout. The constructor stores eight views,
 * found by id, in the activity's fields and sends back-button clicks to the activity's ivBack.
 * unbind undoes this and may run only once, so the fields are valid only between the constructor
 * and unbind.
 */
package com.evrilor.yinhedao.job.ui.mine.setting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class RealNameAuthenticStepTwoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means this binding is already released.
     */
    private RealNameAuthenticStepTwoActivity target;

    /**
     * Kept only so unbind can detach the back-button listener, since that listener holds a
     * reference to the activity.
     */
    private View view7f0a028e;

    public RealNameAuthenticStepTwoActivity_ViewBinding(RealNameAuthenticStepTwoActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public RealNameAuthenticStepTwoActivity_ViewBinding(final RealNameAuthenticStepTwoActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an IllegalStateException that names the quoted field when
        // the id is not under source. The typed form also throws when the view found is of another
        // class.
        target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", AppCompatTextView.class);
        target.userServiceAgreement = Utils.findRequiredViewAsType(source, R.id.user_service_agreement, "field 'userServiceAgreement'", AppCompatTextView.class);
        target.userPrivacy = Utils.findRequiredViewAsType(source, R.id.user_privacy, "field 'userPrivacy'", AppCompatTextView.class);
        target.ivIdCardFront = Utils.findRequiredViewAsType(source, R.id.iv_id_card_front, "field 'ivIdCardFront'", ImageView.class);
        target.ivIdCardBack = Utils.findRequiredViewAsType(source, R.id.iv_id_card_back, "field 'ivIdCardBack'", ImageView.class);
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.CheckBox, "field 'mCheckBox'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
        view7f0a028e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.ivBack(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        RealNameAuthenticStepTwoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.tvTitle = null;
        target.tvSubmit = null;
        target.userServiceAgreement = null;
        target.userPrivacy = null;
        target.ivIdCardFront = null;
        target.ivIdCardBack = null;
        target.mCheckBox = null;

        view7f0a028e.setOnClickListener(null);
        view7f0a028e = null;
    }
}
