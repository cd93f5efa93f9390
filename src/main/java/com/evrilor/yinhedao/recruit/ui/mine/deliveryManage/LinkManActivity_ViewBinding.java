/*
 * Binds LinkManActivity's six annotated view fields to views looked up by id, and connects the
 * back button to ivBack with a debouncing click listener. LinkManActivity reads these fields in
 * onCreate, so the binding must have run by then. unbind nulls the fields, detaches the
 * back-button listener and rejects a second call.
 */
package com.evrilor.yinhedao.recruit.ui.mine.deliveryManage;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.widget.NoDataView;

public class LinkManActivity_ViewBinding implements Unbinder {
  private LinkManActivity target;

  /**
   * Kept only so that unbind can remove the listener from the back button.
   */
  private View view1107;

  public LinkManActivity_ViewBinding(LinkManActivity target) {
    // Roots all lookups at the decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public LinkManActivity_ViewBinding(final LinkManActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    // A missing id, or a view of another class, makes these lookups throw with the field named in
    // the message.
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", AppCompatTextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", AppCompatTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataView, "field 'noDataView'", NoDataView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    view1107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LinkManActivity target = this.target;
    // Nulling target on the first call makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.tv_sure = null;
    target.tvAdd = null;
    target.mRecyclerView = null;
    target.noDataView = null;

    view1107.setOnClickListener(null);
    view1107 = null;
  }
}
