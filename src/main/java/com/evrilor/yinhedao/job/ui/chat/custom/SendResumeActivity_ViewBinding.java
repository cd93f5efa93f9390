/*
 * Connects SendResumeActivity's annotated view fields to views found by id under a root view, and
 * routes back-button clicks to ivBack. The one-argument constructor uses the activity window's
 * decor view as that root. unbind nulls the fields, detaches the listener, and throws if it is
 * called a second time.
 */
package com.evrilor.yinhedao.job.ui.chat.custom;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SendResumeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is nulled by unbind, which lets a repeated call be detected.
   */
  private SendResumeActivity target;

  /**
   * Back-button view, kept only so unbind can detach its click listener.
   */
  private View view7f0a028e;

  @UiThread
  public SendResumeActivity_ViewBinding(SendResumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendResumeActivity_ViewBinding(final SendResumeActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or for typed lookups a view of the wrong type, fails here with the field named
    // in the message.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.release = Utils.findRequiredViewAsType(source, R.id.release, "field 'release'", AppCompatTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    view7f0a028e = view;
    // The debouncing listener drops rapid repeat clicks before they reach ivBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivBack(v);
      }
    });
  }

  @Override
  public void unbind() {
    SendResumeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to these views.
    target.statusBarView = null;
    target.tvTitle = null;
    target.release = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;

    view7f0a028e.setOnClickListener(null);
    view7f0a028e = null;
  }
}
