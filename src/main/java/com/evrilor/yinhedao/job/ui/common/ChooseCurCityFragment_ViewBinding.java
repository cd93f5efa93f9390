/*
 * Connects ChooseCurCityFragment's five view fields to views in the inflated layout and later
 * clears them. The constructor finds each id in source and casts the view to the field's type,
 * throwing if the view is missing or of another type. unbind nulls those fields and drops the
 * target, so the fragment holds no views after its view is destroyed.
 */
package com.evrilor.yinhedao.job.ui.common;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class ChooseCurCityFragment_ViewBinding implements Unbinder {
  private ChooseCurCityFragment target;

  public ChooseCurCityFragment_ViewBinding(ChooseCurCityFragment target, View source) {
    this.target = target;

    target.switchCity = Utils.findRequiredViewAsType(source, R.id.switch_city, "field 'switchCity'", AppCompatTextView.class);
    target.tvCurCity = Utils.findRequiredViewAsType(source, R.id.tv_cur_city, "field 'tvCurCity'", AppCompatTextView.class);
    target.lyData = Utils.findRequiredViewAsType(source, R.id.ly_data, "field 'lyData'", LinearLayout.class);
    target.mMainRecycleView = Utils.findRequiredViewAsType(source, R.id.recycler_main, "field 'mMainRecycleView'", RecyclerView.class);
    target.mSubRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_sub, "field 'mSubRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseCurCityFragment target = this.target;
    // target is nulled just below, so any second unbind call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchCity = null;
    target.tvCurCity = null;
    target.lyData = null;
    target.mMainRecycleView = null;
    target.mSubRecyclerView = null;
  }
}
