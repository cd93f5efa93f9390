/*
 * Binds the star point screen's views into a StarPointActivity's fields and hooks up its back
 * button. The constructor finds each required view under the given root, casting it where a type
 * is named, and writes it into the activity. A debouncing click listener on the back view calls
 * ivBack. unbind nulls the same fields and removes that listener, and may run only once.
 */
package com.evrilor.yinhedao.recruit.ui.mine.starPoint;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.evrilor.yinhedao.widget.SignOnLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class StarPointActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here makes a repeated unbind throw.
   */
  private StarPointActivity target;

  /**
   * Held so unbind can detach the listener that references the activity.
   */
  private View ivBackView;

  public StarPointActivity_ViewBinding(StarPointActivity target) {
    // Uses the decor view as root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public StarPointActivity_ViewBinding(final StarPointActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", AppCompatTextView.class);
    target.tvDetailed = Utils.findRequiredViewAsType(source, R.id.tv_detailed, "field 'tvDetailed'", AppCompatTextView.class);
    // The typed lookup checks the found view against SignOnLayout; a layout with another view type
    // under this id fails here, naming the field.
    target.mSignOnLayout = Utils.findRequiredViewAsType(source, R.id.signOnLayout, "field 'mSignOnLayout'", SignOnLayout.class);
    target.lyTask = Utils.findRequiredViewAsType(source, R.id.ly_task, "field 'lyTask'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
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
    StarPointActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.tvBalance = null;
    target.tvDetailed = null;
    target.mSignOnLayout = null;
    target.lyTask = null;
    target.mRecyclerView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
