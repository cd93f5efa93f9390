/*
 * Connects InterviewDetailActivity's fields to views in its layout and routes back-button clicks
 * to ivBack. unbind later undoes both. The constructor looks up each view by id and casts it to
 * the field's type. unbind nulls those fields and removes the click listener, so the activity and
 * its views can be released.
 */
package com.evrilor.yinhedao.recruit.ui.mine.InterviewManage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class InterviewDetailActivity_ViewBinding implements Unbinder {
  private InterviewDetailActivity target;

  private View ivBackView;

  public InterviewDetailActivity_ViewBinding(InterviewDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public InterviewDetailActivity_ViewBinding(final InterviewDetailActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the layout, naming the field in the
    // message. Layout ids and fields must therefore stay in sync.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.lyInterview = Utils.findRequiredViewAsType(source, R.id.ly_interview, "field 'lyInterview'", LinearLayout.class);
    target.lyPerson = Utils.findRequiredViewAsType(source, R.id.ly_person, "field 'lyPerson'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.personalName = Utils.findRequiredViewAsType(source, R.id.personalName, "field 'personalName'", TextView.class);
    // The view with id tv_describe is bound to the field subText; the id and the field name
    // differ.
    target.subText = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'subText'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    // Kept in a field so unbind can detach the listener later.
    ivBackView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap calls ivBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InterviewDetailActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.mRecyclerView = null;
    target.lyInterview = null;
    target.lyPerson = null;
    target.tvTitle = null;
    target.personalName = null;
    target.subText = null;

    // Removing the listener stops the view from holding the anonymous class that references the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
