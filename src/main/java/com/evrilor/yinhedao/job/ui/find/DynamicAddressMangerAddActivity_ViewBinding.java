/*
 * Binds the address-adding activity's status bar, title, confirm text, area and address views to
 * its fields and sends back-button taps to its ivBack method; unbind reverses both. Binding has to
 * happen after the layout is set, because every lookup searches the given source view.
 */
package com.evrilor.yinhedao.job.ui.find;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class DynamicAddressMangerAddActivity_ViewBinding implements Unbinder {
    private DynamicAddressMangerAddActivity target;

    /**
     * Kept so that unbind can detach the click listener it installed.
     */
    private View ivBackView;

    public DynamicAddressMangerAddActivity_ViewBinding(DynamicAddressMangerAddActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public DynamicAddressMangerAddActivity_ViewBinding(final DynamicAddressMangerAddActivity target, View source) {
        this.target = target;

        // Each lookup fails with the quoted description when the id is absent or, for the typed
        // lookups, when the view has another class.
        target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", AppCompatTextView.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        target.lyArea = Utils.findRequiredViewAsType(source, R.id.ly_area, "field 'lyArea'", ConstraintLayout.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.lyAddress = Utils.findRequiredViewAsType(source, R.id.ly_address, "field 'lyAddress'", ConstraintLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
        ivBackView = view;
        // The debouncing listener drops taps that arrive right after a handled one, so a quick
        // double tap calls ivBack once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ivBack(v);
            }
        });
    }

    @Override
    public void unbind() {
        DynamicAddressMangerAddActivity target = this.target;
        // A second unbind throws here instead of silently clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.tvTitle = null;
        target.tvSure = null;
        target.tvArea = null;
        target.lyArea = null;
        target.tvAddress = null;
        target.lyAddress = null;

        // The listener holds the activity, so leaving it on the view would keep the activity
        // reachable after unbinding.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
