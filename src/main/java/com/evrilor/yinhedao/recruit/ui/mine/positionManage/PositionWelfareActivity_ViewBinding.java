/*
 * Binds PositionWelfareActivity's view fields and its back-button handler to views found under a
 * root view, and undoes both in unbind. The constructor must run once the layout exists, because
 * every lookup is required. unbind may be called only once.
 */
package com.evrilor.yinhedao.recruit.ui.mine.positionManage;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class PositionWelfareActivity_ViewBinding implements Unbinder {
  private PositionWelfareActivity target;

  /**
   * Kept so that unbind can detach the click listener from the back button view.
   */
  private View view7f0a028e;

  public PositionWelfareActivity_ViewBinding(PositionWelfareActivity target) {
    // The window's decor view is the lookup root, so each id is searched in the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public PositionWelfareActivity_ViewBinding(final PositionWelfareActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // quoted text names the member in the message.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", AppCompatTextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", AppCompatEditText.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", AppCompatTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    view7f0a028e = view;
    // The debouncing listener drops repeat clicks that arrive before the current one is handled,
    // then calls ivBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ivBack(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    PositionWelfareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.tvSure = null;
    target.editText = null;
    target.tvAdd = null;
    target.mRecyclerView = null;

    // Removing the listener stops the view from holding the activity through the anonymous
    // listener.
    view7f0a028e.setOnClickListener(null);
    view7f0a028e = null;
  }
}
