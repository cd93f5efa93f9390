/*
 * Wires CompanyVideoActivity's annotated view fields from a source view and routes back-button
 * clicks to ivBack. Required-view lookups fail early if an id is missing or has the wrong type.
 * unbind reverses all of it, nulling the fields and the back listener, and throws if it is called
 * again.
 */
package com.evrilor.yinhedao.recruit.ui.mine.company;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class CompanyVideoActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null once unbind runs, which is how a repeated unbind is detected.
     */
    private CompanyVideoActivity target;

    /**
     * Kept only so that unbind can detach the back button's listener.
     */
    private View view7f0a028e;

    public CompanyVideoActivity_ViewBinding(CompanyVideoActivity target) {
        // With no explicit source, lookups search the window's decor view, so the content view
        // must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public CompanyVideoActivity_ViewBinding(final CompanyVideoActivity target, View source) {
        this.target = target;

        target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", AppCompatTextView.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);

        View view;
        // The back button is the only view here bound to an activity method; the save, delete and
        // frame clicks are wired in the activity.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
        view7f0a028e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivBack(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CompanyVideoActivity target = this.target;
        // A second unbind raises IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.statusBarView = null;
        target.tvTitle = null;
        target.tvSure = null;
        target.frameLayout = null;
        target.imageView = null;
        target.delete = null;


        // Removing the listener drops the back button's reference to the activity before the field
        // is cleared.
        view7f0a028e.setOnClickListener(null);
        view7f0a028e = null;

    }
}
