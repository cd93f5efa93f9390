/*
 * Wires JobIntentionListActivity's view fields and back-button handler to views found under a root
 * view, and undoes all of it in unbind. Every lookup is required, so a missing id or a view of the
 * wrong class stops construction with the field name in the error message. unbind may run only
 * once, and afterwards the activity's view fields are null.
 */
package com.evrilor.yinhedao.job.ui.mine.jobIntention;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class JobIntentionListActivity_ViewBinding implements Unbinder {
  private JobIntentionListActivity target;

  private View ivBackView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set.
   */
  public JobIntentionListActivity_ViewBinding(JobIntentionListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JobIntentionListActivity_ViewBinding(final JobIntentionListActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", AppCompatTextView.class);
    target.lyState = Utils.findRequiredViewAsType(source, R.id.ly_state, "field 'lyState'", LinearLayout.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    // The back view is kept only so unbind can detach its listener. The debouncing listener
    // ignores taps that arrive before its re-enable post runs.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JobIntentionListActivity target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.tvAdd = null;
    target.lyState = null;
    target.tvState = null;
    target.mRecyclerView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
