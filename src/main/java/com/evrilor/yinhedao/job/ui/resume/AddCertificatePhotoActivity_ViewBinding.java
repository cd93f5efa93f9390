/*
 * Looks up the title, confirm button, status bar view and picture layout of
 * AddCertificatePhotoActivity by id using required lookups, and routes back-icon taps to ivBack.
 * unbind nulls those fields and detaches the listener, and calling it twice throws.
 */
package com.evrilor.yinhedao.job.ui.resume;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.widget.LifePictureManagerLayout;

public class AddCertificatePhotoActivity_ViewBinding implements Unbinder {
    private AddCertificatePhotoActivity target;

    private View ivBackView;

    public AddCertificatePhotoActivity_ViewBinding(AddCertificatePhotoActivity target) {
        // Defaults the search root to the activity's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public AddCertificatePhotoActivity_ViewBinding(final AddCertificatePhotoActivity target, View source) {
        this.target = target;

        target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", AppCompatTextView.class);
        target.mLifePictureManagerLayout = Utils.findRequiredViewAsType(source, R.id.lifePictureManagerLayout, "field 'mLifePictureManagerLayout'", LifePictureManagerLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
        ivBackView = view;
        // Taps are debounced before reaching ivBack, so rapid repeats collapse into one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.ivBack(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        AddCertificatePhotoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so a repeated unbind fails fast at the null
        // check.
        this.target = null;

        target.statusBarView = null;
        target.tvTitle = null;
        target.tvSure = null;
        target.mLifePictureManagerLayout = null;

        // The stored back view lets its listener be removed, which drops the reference to the
        // activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
