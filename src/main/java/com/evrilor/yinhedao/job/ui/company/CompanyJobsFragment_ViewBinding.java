/*
 * Connects CompanyJobsFragment's list and refresh fields to views found in the inflated layout and
 * clears them again when unbind is called.
 */
package com.evrilor.yinhedao.job.ui.company;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CompanyJobsFragment_ViewBinding implements Unbinder {
  private CompanyJobsFragment target;

  public CompanyJobsFragment_ViewBinding(CompanyJobsFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    CompanyJobsFragment target = this.target;
    // Once cleared, the target is null, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;
  }
}
