/*
 * Connects CollectionJobFragment's three annotated view fields to views in the inflated layout,
 * and clears them again. The constructor looks up each view by id, casts it to the field's type
 * and fails if one is missing. unbind nulls the fields and may be called only once.
 */
package com.evrilor.yinhedao.job.ui.mine.collection;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.widget.NoDataView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class CollectionJobFragment_ViewBinding implements Unbinder {

  private CollectionJobFragment target;

  public CollectionJobFragment_ViewBinding(CollectionJobFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils
        .findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'",
            SwipeRecyclerView.class);
    target.refreshLayout = Utils
        .findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'",
            RefreshLayout.class);
    target.noDataView = Utils
        .findRequiredViewAsType(source, R.id.noDataView, "field 'noDataView'",
            NoDataView.class);
  }

  @Override
  public void unbind() {
    CollectionJobFragment target = this.target;
    if (target == null) {
      // A second unbind is rejected because the first one set target to null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.noDataView = null;
  }
}
