/*
 * Binds TransferAdminActivity's status bar, title, admin header, member list and submit button
 * from a root view, and hooks the back arrow to ivBack. The usual entry is the decor-view
 * constructor, which needs the activity's content already set so the ids can be found. unbind
 * reverses every assignment and removes the listener, and it may run only once, since a second
 * call throws.
 */
package com.evrilor.yinhedao.recruit.ui.mine.memberManage;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class TransferAdminActivity_ViewBinding implements Unbinder {
  private TransferAdminActivity target;

  private View ivBackView;

  public TransferAdminActivity_ViewBinding(TransferAdminActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransferAdminActivity_ViewBinding(final TransferAdminActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    // lyAdmin must be the LinearLayout that holds the header's own name, position and image views,
    // because the activity searches inside it to avoid matching list rows that use the same ids.
    target.lyAdmin = Utils.findRequiredViewAsType(source, R.id.ly_admin, "field 'lyAdmin'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", AppCompatTextView.class);
    View view;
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
    TransferAdminActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.lyAdmin = null;
    target.mRecyclerView = null;
    target.submit = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
