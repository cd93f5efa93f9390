/*
 * Connects ReligionActivity's view fields and back-icon click to views found in a source view, and
 * clears them on unbind. The one-argument constructor uses the window's decor view as the source.
 * unbind may run only once; a second call throws IllegalStateException.
 */
package com.evrilor.yinhedao.job.ui.person;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class ReligionActivity_ViewBinding implements Unbinder {
  private ReligionActivity target;

  private View ivBackView;

  public ReligionActivity_ViewBinding(ReligionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReligionActivity_ViewBinding(final ReligionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, naming the field in its message.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", AppCompatTextView.class);
    target.edReligion = Utils.findRequiredViewAsType(source, R.id.ed_religion, "field 'edReligion'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    // Kept so unbind can detach the click listener later.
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
    ReligionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing fields is what makes a second unbind throw.
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.tvSure = null;
    target.edReligion = null;

    // Removing the listener drops the reference it holds to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
