/*
 * Fills the activity's view fields with views found by id under a root view and routes clicks on
 * the back view to ivBack. The constructor must run after the layout is set, since each lookup
 * requires its view to exist. unbind clears every field the constructor set, detaches the back
 * click listener and may run only once.
 */
package com.evrilor.yinhedao.job.ui.mine.interviewed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.widget.CustomFrame;
import com.evrilor.yinhedao.widget.NoDataView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class InterviewedActivity_ViewBinding implements Unbinder {
  private InterviewedActivity target;

  private View ivBackView;

  public InterviewedActivity_ViewBinding(InterviewedActivity target) {
    // The one-argument form searches the window's decor view, which holds the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public InterviewedActivity_ViewBinding(final InterviewedActivity target, View source) {
    this.target = target;

    // A missing id makes findRequiredView throw, with the quoted field or method name in the
    // message.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.customView = Utils.findRequiredViewAsType(source, R.id.customView, "field 'customView'", CustomFrame.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataView, "field 'noDataView'", NoDataView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    // The back view is kept so unbind can remove its listener afterwards.
    ivBackView = view;
    // DebouncingOnClickListener ignores clicks that come too soon after a previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ivBack(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    InterviewedActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.tabLayout = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.tvTime = null;
    target.ivDate = null;
    target.customView = null;
    target.noDataView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
