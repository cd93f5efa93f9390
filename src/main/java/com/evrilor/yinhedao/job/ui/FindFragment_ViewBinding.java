/*
 * Fills each of the nine bound view fields of a FindFragment from the root view in the
 * constructor, and sets them all to null in unbind. Each lookup passes a description of its field,
 * so that ButterKnife's error for a missing or wrongly typed view names the field.
 */
package com.evrilor.yinhedao.job.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  /**
   * The target's bound fields are valid from this constructor until unbind.
   */
  public FindFragment_ViewBinding(FindFragment target, View source) {
    this.target = target;

    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.btnAll = Utils.findRequiredViewAsType(source, R.id.btn_all, "field 'btnAll'", TextView.class);
    target.btnAttention = Utils.findRequiredViewAsType(source, R.id.btn_attention, "field 'btnAttention'", TextView.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", ImageView.class);
    target.btnRemind = Utils.findRequiredViewAsType(source, R.id.btn_remind, "field 'btnRemind'", ImageView.class);
    target.point = Utils.findRequiredViewAsType(source, R.id.point, "field 'point'", TextView.class);
    target.btnHomePage = Utils.findRequiredViewAsType(source, R.id.btn_home_page, "field 'btnHomePage'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    FindFragment target = this.target;
    // A second call throws, because the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.btnAll = null;
    target.btnAttention = null;
    target.btnAdd = null;
    target.btnRemind = null;
    target.point = null;
    target.btnHomePage = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
  }
}
