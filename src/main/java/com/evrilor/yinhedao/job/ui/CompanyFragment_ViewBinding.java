/*
 * Created when CompanyFragment calls ButterKnife.bind, this class looks up each annotated view by
 * id in the inflated layout and assigns it to the fragment's field. unbind later nulls those same
 * fields and can run only once.
 */
package com.evrilor.yinhedao.job.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.widget.CustomFrame2;
import com.evrilor.yinhedao.widget.NoDataView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class CompanyFragment_ViewBinding implements Unbinder {
  private CompanyFragment target;

  public CompanyFragment_ViewBinding(CompanyFragment target, View source) {
    this.target = target;

    // findRequired* throws an IllegalStateException naming the field when the id is missing from
    // the layout, so a layout change fails at bind time rather than later.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_company, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.lySearch = Utils.findRequiredViewAsType(source, R.id.ly_search, "field 'lySearch'", RelativeLayout.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", AppCompatTextView.class);
    target.tvNear = Utils.findRequiredViewAsType(source, R.id.tv_near, "field 'tvNear'", AppCompatTextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", AppCompatTextView.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", AppCompatTextView.class);
    target.mCustomFrameCompany = Utils.findRequiredViewAsType(source, R.id.customView_company, "field 'mCustomFrameCompany'", CustomFrame2.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataView, "field 'noDataView'", NoDataView.class);
  }

  @Override
  public void unbind() {
    CompanyFragment target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the guard above.
    this.target = null;

    target.viewTop = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.lySearch = null;
    target.tvAll = null;
    target.tvNear = null;
    target.tvCity = null;
    target.tvFilter = null;
    target.mCustomFrameCompany = null;
    target.noDataView = null;
  }
}
