/*
 * Connects PositionDetailActivity's fields to the views in its layout, and its back icon to
 * ivBack. The constructor fills the status bar spacer, the title, the job text fields, the
 * publisher avatar, name and position, and the edit and state buttons, each looked up by id and
 * cast to the declared type. unbind clears them all once and detaches the back listener.
 */
package com.evrilor.yinhedao.recruit.ui.mine.positionManage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class PositionDetailActivity_ViewBinding implements Unbinder {
  private PositionDetailActivity target;

  private View ivBackView;

  public PositionDetailActivity_ViewBinding(PositionDetailActivity target) {
    // Lookups happen immediately, so the content view must already be set when this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public PositionDetailActivity_ViewBinding(final PositionDetailActivity target, View source) {
    this.target = target;

    // Any id missing from the layout, or bound to a view of another type, throws with the field
    // name in the message, so a broken layout fails as soon as the page opens.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.positionName = Utils.findRequiredViewAsType(source, R.id.positionName, "field 'positionName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.jobDescribe = Utils.findRequiredViewAsType(source, R.id.jobDescribe, "field 'jobDescribe'", TextView.class);
    target.jobWelfare = Utils.findRequiredViewAsType(source, R.id.jobWelfare, "field 'jobWelfare'", TextView.class);
    target.workSite = Utils.findRequiredViewAsType(source, R.id.workSite, "field 'workSite'", TextView.class);
    target.ivPerson = Utils.findRequiredViewAsType(source, R.id.iv_person, "field 'ivPerson'", ImageView.class);
    target.personName = Utils.findRequiredViewAsType(source, R.id.personName, "field 'personName'", TextView.class);
    target.personPosition = Utils.findRequiredViewAsType(source, R.id.person_position, "field 'personPosition'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", AppCompatTextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", AppCompatTextView.class);
    View view;
    // The back icon has no field in the activity; its view is kept here only so unbind can remove
    // the listener.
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
    PositionDetailActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.positionName = null;
    target.tvPrice = null;
    target.describe = null;
    target.time = null;
    target.jobDescribe = null;
    target.jobWelfare = null;
    target.workSite = null;
    target.ivPerson = null;
    target.personName = null;
    target.personPosition = null;
    target.tvEdit = null;
    target.tvState = null;

    // Dropping the listener releases the activity reference it captured.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
