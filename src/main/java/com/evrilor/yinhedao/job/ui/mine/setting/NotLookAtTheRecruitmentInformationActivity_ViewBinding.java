/*
 * Connects the activity's annotated fields to views found under a root view and routes back-icon
 * clicks to ivBack, then reverses both in unbind. The one-argument constructor uses the window's
 * decor view as that root. Each lookup throws an exception naming the field or method if its id is
 * absent, so the layout must already be set when binding runs. unbind clears the fields and the
 * listener and may be called only once.
 */
package com.evrilor.yinhedao.job.ui.mine.setting;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.widget.NoDataView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class NotLookAtTheRecruitmentInformationActivity_ViewBinding implements Unbinder {
  private NotLookAtTheRecruitmentInformationActivity target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View ivBackView;

  public NotLookAtTheRecruitmentInformationActivity_ViewBinding(
      NotLookAtTheRecruitmentInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotLookAtTheRecruitmentInformationActivity_ViewBinding(
      final NotLookAtTheRecruitmentInformationActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataView, "field 'noDataView'", NoDataView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    ivBackView = view;
    // ButterKnife's debouncing listener collapses rapid repeated taps, so a burst of taps reaches
    // ivBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ivBack(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NotLookAtTheRecruitmentInformationActivity target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.noDataView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
