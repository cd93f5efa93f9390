/*
 * Binds MsgFragment2's conversation list layout and swipe refresh layout by id, and clears them on
 * unbind. Both views are required: a missing id or a wrong type makes Butterknife throw
 * IllegalStateException during construction.
 */
package com.evrilor.yinhedao.job.ui;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.job.ui.chat.EaseConversationListLayout.EaseConversationListLayout;

public class MsgFragment2_ViewBinding implements Unbinder {
  private MsgFragment2 target;

  public MsgFragment2_ViewBinding(MsgFragment2 target, View source) {
    this.target = target;

    target.conversationListLayout = Utils.findRequiredViewAsType(source, R.id.easeConversationListLayout, "field 'conversationListLayout'", EaseConversationListLayout.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Nulls the target first, so a repeated unbind throws instead of clearing twice.
    MsgFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.conversationListLayout = null;
    target.srlRefresh = null;
  }
}
