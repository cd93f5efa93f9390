/*
 * Binds ChooseCurCityActivity's status-bar spacer, title and fragment container and routes the
 * back button to ivBack; it fails fast if a required id is missing or has another type, and
 * unbind() reverses this and may run only once.
 */
package com.evrilor.yinhedao.job.ui.common;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class ChooseCurCityActivity_ViewBinding implements Unbinder {

    private ChooseCurCityActivity target;

    private View ivBackView;


    public ChooseCurCityActivity_ViewBinding(ChooseCurCityActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public ChooseCurCityActivity_ViewBinding(final ChooseCurCityActivity target, View view) {
        this.target = target;

        target.statusBarView = Utils.findRequiredView(view, R.id.status_bar_view, "field 'statusBarView'");
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        target.frameLayout = Utils.findRequiredViewAsType(view, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);

        View backView;
        // The back view is stored so unbind() can later detach the debouncing click listener.
        ivBackView = backView = Utils.findRequiredView(view, R.id.iv_back, "method 'ivBack'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ivBack(v);
            }
        });
    }

    @Override
    public void unbind() {
        ChooseCurCityActivity target = this.target;
        // target serves as the bound flag: null means the bindings were already cleared, so a
        // second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields keeps the activity from referencing views after it is unbound.
        target.statusBarView = null;
        target.tvTitle = null;
        target.frameLayout = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
