/*
 * Connects AddLinkManActivity's annotated fields to views in its layout and links the back icon to
 * ivBack through a click listener that ignores rapid repeat taps. The constructor looks up each
 * required view by resource ID and assigns it directly to the activity. unbind reverses this by
 * clearing every field and listener. It may run only once per binding.
 */
package com.evrilor.yinhedao.recruit.ui.mine.deliveryManage;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class AddLinkManActivity_ViewBinding implements Unbinder {
  private AddLinkManActivity target;

  private View view7f0a028e;

  public AddLinkManActivity_ViewBinding(AddLinkManActivity target) {
    // Uses the window's decor view as the root, so every ID is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddLinkManActivity_ViewBinding(final AddLinkManActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails right away when the ID is absent from the layout, instead of leaving
    // the field null.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", AppCompatTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.lyAddress = Utils.findRequiredViewAsType(source, R.id.ly_address, "field 'lyAddress'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    // Kept so that unbind can detach the back listener later.
    view7f0a028e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddLinkManActivity target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.tv_save = null;
    target.tvName = null;
    target.tvTel = null;
    target.tvAddress = null;
    target.lyAddress = null;

    view7f0a028e.setOnClickListener(null);
    view7f0a028e = null;
  }
}
