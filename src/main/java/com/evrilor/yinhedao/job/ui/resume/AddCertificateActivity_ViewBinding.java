/*
 * Looks up each @BindView field of AddCertificateActivity in the given view tree by resource id
 * and wires the back icon to ivBack. unbind reverses all of it. Lookups use the required variants,
 * so a missing view or a wrong type fails at bind time, and the field description string appears
 * in that error.
 */
package com.evrilor.yinhedao.job.ui.resume;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.widget.LifePictureManagerLayout;

public class AddCertificateActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind. A null value marks the bindings as cleared.
     */
    private AddCertificateActivity target;

    /**
     * Kept so that unbind can detach the click listener it set.
     */
    private View ivBackView;

    public AddCertificateActivity_ViewBinding(AddCertificateActivity target) {
        // With no explicit source, the activity window's decor view is used, so every bound id
        // must exist in that window's view tree.
        this(target, target.getWindow().getDecorView());
    }

    public AddCertificateActivity_ViewBinding(final AddCertificateActivity target, View source) {
        this.target = target;

        target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", AppCompatTextView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", AppCompatTextView.class);
        target.lyCertificateName = Utils.findRequiredViewAsType(source, R.id.ly_certificateName, "field 'lyCertificateName'", ConstraintLayout.class);
        target.tvCertificateName = Utils.findRequiredViewAsType(source, R.id.tv_certificateName, "field 'tvCertificateName'", TextView.class);
        target.lyQueryAddress = Utils.findRequiredViewAsType(source, R.id.ly_queryAddress, "field 'lyQueryAddress'", ConstraintLayout.class);
        target.tvQueryAddress = Utils.findRequiredViewAsType(source, R.id.tv_queryAddress, "field 'tvQueryAddress'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.lifePictureManagerLayout = Utils.findRequiredViewAsType(source, R.id.lifePictureManagerLayout, "field 'lifePictureManagerLayout'", LifePictureManagerLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
        ivBackView = view;
        // DebouncingOnClickListener ignores rapid repeat taps, so one quick double tap on back
        // calls ivBack once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.ivBack(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        AddCertificateActivity target = this.target;
        // A second unbind call throws instead of silently repeating the clearing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared first, so any later call sees null and throws.
        this.target = null;

        target.statusBarView = null;
        target.tvTitle = null;
        target.tvSave = null;
        target.tvDelete = null;
        target.lyCertificateName = null;
        target.tvCertificateName = null;
        target.lyQueryAddress = null;
        target.tvQueryAddress = null;
        target.tvCount = null;
        target.lifePictureManagerLayout = null;

        // The listener is removed so the back view no longer holds a reference to the activity
        // through it.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
