/*
 * Connects MemberManageActivity's annotated fields to views in its layout and routes the back
 * button to ivBack. unbind reverses this.
 */
package com.evrilor.yinhedao.recruit.ui.mine.memberManage;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.widget.NoDataView;

public class MemberManageActivity_ViewBinding implements Unbinder {
  private MemberManageActivity target;

  /**
   * Kept so unbind can detach the back button's listener after the other references are cleared.
   */
  private View view7f090091;

  public MemberManageActivity_ViewBinding(MemberManageActivity target) {
    // Uses the window's decor view as the root, so every id in the content layout can be found.
    // This means setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public MemberManageActivity_ViewBinding(final MemberManageActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.lyAdmin = Utils.findRequiredViewAsType(source, R.id.ly_admin, "field 'lyAdmin'", ConstraintLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataView, "field 'noDataView'", NoDataView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    view7f090091 = view;
    // The debouncing listener ignores a second tap that arrives before the first one is handled,
    // so onBackPressed is not run twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberManageActivity target = this.target;
    // Calling unbind a second time fails loudly, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.ivAdd = null;
    target.lyAdmin = null;
    target.mRecyclerView = null;
    target.noDataView = null;

    // Removing the listener drops its reference to the activity once the views are released.
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
  }
}
