/*
 * Connects the fragment's four @BindView fields to views in its inflated layout and later releases
 * them. The constructor finds each id in source and stores the cast view in the target's field.
 * unbind drops the target reference and then nulls those fields, so each instance serves one
 * bind–unbind cycle.
 */
package com.evrilor.yinhedao.job.ui.common;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class FilterChooseCurCityFragment_ViewBinding implements Unbinder {
  private FilterChooseCurCityFragment target;

  public FilterChooseCurCityFragment_ViewBinding(FilterChooseCurCityFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the message names
    // the field.
    target.switchCity = Utils.findRequiredViewAsType(source, R.id.switch_city, "field 'switchCity'", AppCompatTextView.class);
    target.tvCurCity = Utils.findRequiredViewAsType(source, R.id.tv_cur_city, "field 'tvCurCity'", AppCompatTextView.class);
    target.mMainRecycleView = Utils.findRequiredViewAsType(source, R.id.recycler_main, "field 'mMainRecycleView'", RecyclerView.class);
    target.mSubRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_sub, "field 'mSubRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FilterChooseCurCityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchCity = null;
    target.tvCurCity = null;
    target.mMainRecycleView = null;
    target.mSubRecyclerView = null;
  }
}
