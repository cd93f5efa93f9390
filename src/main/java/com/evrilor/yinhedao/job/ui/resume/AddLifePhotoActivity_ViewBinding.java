/*
 * Butter Knife binding for AddLifePhotoActivity. The constructor finds each required view in the
 * source and assigns it to the activity's fields, and wires the back arrow to ivBack. unbind
 * undoes all of it.
 */
package com.evrilor.yinhedao.job.ui.resume;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.widget.LifePictureManagerLayout;

public class AddLifePhotoActivity_ViewBinding implements Unbinder {
    private AddLifePhotoActivity target;

    /**
     * Kept so unbind can detach the click listener from the back arrow.
     */
    private View view423a;

    public AddLifePhotoActivity_ViewBinding(AddLifePhotoActivity target) {
        // With no explicit root, views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public AddLifePhotoActivity_ViewBinding(final AddLifePhotoActivity target, View source) {
        this.target = target;

        View view;
        target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", AppCompatTextView.class);
        target.mLifePictureManagerLayout = Utils.findRequiredViewAsType(source, R.id.lifePictureManagerLayout, "field 'mLifePictureManagerLayout'", LifePictureManagerLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
        view423a = view;
        // The debouncing listener drops repeated taps that arrive close together before calling
        // ivBack.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivBack(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddLifePhotoActivity target = this.target;
        // Clearing target marks the binding as spent, so a second unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.tvTitle = null;
        target.tvSure = null;
        target.mLifePictureManagerLayout = null;

        // The listener is detached before the reference is dropped, so the view no longer refers
        // back to the activity.
        view423a.setOnClickListener(null);
        view423a = null;
    }
}
