/*
 * Connects PositionFragment's layout views by resource id, covering the tabs, the swipe list, the
 * refresh layout, the filter texts, the search bar, the custom frame and the no-data view. It
 * clears all of them again on unbind. Every lookup is required and throws IllegalStateException if
 * an id is missing or a view has another type. The constructor needs the inflated root view, and
 * unbind works only once.
 */
package com.evrilor.yinhedao.job.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.widget.CustomFrame;
import com.evrilor.yinhedao.widget.NoDataView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class PositionFragment_ViewBinding implements Unbinder {
  private PositionFragment target;

  public PositionFragment_ViewBinding(PositionFragment target, View source) {
    this.target = target;

    // viewTop is looked up without a type check, so any view class with this id is accepted.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.mTableLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTableLayout'", TabLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_position, "field 'mRecyclerView'", SwipeRecyclerView.class);
    // The refresh view is checked only against the RefreshLayout interface, so any view
    // implementing it satisfies the bind.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", AppCompatTextView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", AppCompatTextView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", AppCompatTextView.class);
    target.tvNear = Utils.findRequiredViewAsType(source, R.id.tv_near, "field 'tvNear'", AppCompatTextView.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", AppCompatTextView.class);
    target.lySearch = Utils.findRequiredViewAsType(source, R.id.ly_search, "field 'lySearch'", RelativeLayout.class);
    target.mCustomFrame = Utils.findRequiredViewAsType(source, R.id.customView, "field 'mCustomFrame'", CustomFrame.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataView, "field 'noDataView'", NoDataView.class);
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran, and a second call throws.
    PositionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are all null until the layout is bound again.
    target.viewTop = null;
    target.mTableLayout = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.ivAdd = null;
    target.tvCity = null;
    target.tvRecommend = null;
    target.tvNew = null;
    target.tvNear = null;
    target.tvFilter = null;
    target.lySearch = null;
    target.mCustomFrame = null;
    target.noDataView = null;
  }
}
