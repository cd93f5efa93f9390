/*
 * Looks up twelve views in the fragment's layout and stores each one in a field of TalentFragment,
 * then clears those same fields again on unbind. The constructor needs a source view that already
 * contains every listed id. Each binding object can be unbound once: unbind nulls its own target
 * reference, and a second call throws.
 */
package com.evrilor.yinhedao.recruit.ui;

import android.view.View;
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

public class TalentFragment_ViewBinding implements Unbinder {
  /**
   * Kept only so that unbind can reach the fragment. It is null after unbind, and that is how a
   * repeated unbind is detected.
   */
  private TalentFragment target;

  /**
   * source must be the root that contains every id below. Utils.findRequiredViewAsType throws if
   * an id is missing or the view is not of the requested class, and the quoted field name goes
   * into the message. So a layout change that drops or retypes one of these views fails here, at
   * bind time, rather than later.
   */
  public TalentFragment_ViewBinding(TalentFragment target, View source) {
    this.target = target;

    target.mTableLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTableLayout'", TabLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_position, "field 'mRecyclerView'", SwipeRecyclerView.class);
    // RefreshLayout is an interface type, so the view under R.id.refreshLayout only has to
    // implement it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", AppCompatTextView.class);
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
    TalentFragment target = this.target;
    // The target is read into a local first, so the fields can still be cleared after this.target
    // is reset. A second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the views, so the view tree can be
    // released while the fragment object itself stays alive.
    target.mTableLayout = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.tvAdd = null;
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
