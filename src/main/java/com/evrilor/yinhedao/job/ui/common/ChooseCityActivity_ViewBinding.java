/*
 * Connects ChooseCityActivity's annotated fields and back-button handler to views in its layout,
 * and undoes that on unbind. The one-argument constructor searches the window's decor view, and
 * each lookup fails if the id is absent or the view has the wrong type.
 */
package com.evrilor.yinhedao.job.ui.common;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class ChooseCityActivity_ViewBinding implements Unbinder {

    private ChooseCityActivity target;

    private View ivBackView;


    public ChooseCityActivity_ViewBinding(ChooseCityActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public ChooseCityActivity_ViewBinding(final ChooseCityActivity target, View view) {
        this.target = target;

        target.statusBarView = Utils.findRequiredView(view, R.id.status_bar_view, "field 'statusBarView'");
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);

        target.mProvinceRecycleView = Utils.findRequiredViewAsType(view, R.id.recycler_province, "field 'mProvinceRecycleView'", RecyclerView.class);
        target.mCityRecyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_city, "field 'mCityRecyclerView'", RecyclerView.class);

        View backView;
        // The back view is kept in a field so unbind() can remove its listener; clicks pass
        // through a debouncing listener that drops rapid repeat taps before calling ivBack.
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
        ChooseCityActivity target = this.target;
        // A second unbind() throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields stops the activity from holding views after unbind.
        target.statusBarView = null;
        target.tvTitle = null;

        target.mProvinceRecycleView = null;
        target.mCityRecyclerView = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
