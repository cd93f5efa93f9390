/*
 * Wires the interview-list screen's views to the fields of InterviewedActivity and sends
 * back-button taps to its ivBack method, then undoes that wiring on unbind. The one-argument
 * constructor looks the views up in the activity's window decor view. The two-argument constructor
 * does every lookup, and it must run before the activity reads those fields. unbind clears each
 * field and the click listener, and it can run only once per binding.
 */
package com.evrilor.yinhedao.recruit.ui.mine.InterviewManage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.evrilor.yinhedao.widget.CustomFrame;
import com.evrilor.yinhedao.widget.NoDataView;
import com.google.android.material.tabs.TabLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class InterviewedActivity_ViewBinding implements Unbinder {
  private InterviewedActivity target;

  /**
   * Kept only so unbind can detach the back-button listener, because the activity has no field for
   * that button.
   */
  private View ivBackView;

  public InterviewedActivity_ViewBinding(InterviewedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InterviewedActivity_ViewBinding(final InterviewedActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataView, "field 'noDataView'", NoDataView.class);
    target.customView = Utils.findRequiredViewAsType(source, R.id.customView, "field 'customView'", CustomFrame.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    ivBackView = view;
    // The debouncing listener ignores further taps until the current one has been handled, so a
    // fast double tap on back calls ivBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InterviewedActivity target = this.target;
    // A second unbind call fails here because the first one set target to null, which also stops
    // the field clearing below from running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.tabLayout = null;
    target.tvTime = null;
    target.ivDate = null;
    target.mRecyclerView = null;
    target.noDataView = null;
    target.customView = null;

    // The listener's closure captures the activity, so removing it stops the back view from
    // holding the activity after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
