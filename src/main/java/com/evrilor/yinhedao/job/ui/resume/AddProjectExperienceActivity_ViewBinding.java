/*
 * Binds the project-experience editor's views into AddProjectExperienceActivity's fields and makes
 * the back icon call ivBack. The ly fields hold the row containers and the tv fields hold the
 * texts shown inside them. tvSave and tvDelete are only stored as fields; their clicks are not
 * wired here, so the activity must attach those listeners itself after binding. unbind nulls every
 * field and detaches the back listener, and it throws if called twice.
 */
package com.evrilor.yinhedao.job.ui.resume;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class AddProjectExperienceActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind reads this to refuse a second call.
   */
  private AddProjectExperienceActivity target;

  /**
   * Remembered only so unbind can detach its listener.
   */
  private View ivBackView;

  /**
   * The decor view is the search root, so ids are found anywhere in the activity's window content.
   */
  public AddProjectExperienceActivity_ViewBinding(AddProjectExperienceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddProjectExperienceActivity_ViewBinding(final AddProjectExperienceActivity target, View source) {
    this.target = target;

    // A missing id throws here with the quoted field name, so a layout that lacks a view fails at
    // bind time instead of later.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", AppCompatTextView.class);
    // The rows are bound as ConstraintLayout; if the layout declares another container type, the
    // cast check here fails.
    target.lyProjectName = Utils.findRequiredViewAsType(source, R.id.ly_projectName, "field 'lyProjectName'", ConstraintLayout.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_projectName, "field 'tvProjectName'", TextView.class);
    target.lyProjectRole = Utils.findRequiredViewAsType(source, R.id.ly_projectRole, "field 'lyProjectRole'", ConstraintLayout.class);
    target.tvProjectRole = Utils.findRequiredViewAsType(source, R.id.tv_projectRole, "field 'tvProjectRole'", TextView.class);
    target.lyDescription = Utils.findRequiredViewAsType(source, R.id.ly_description, "field 'lyDescription'", ConstraintLayout.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", AppCompatTextView.class);
    View view;
    // Only the back icon gets a listener from this binding; it is looked up as a plain View
    // because just its clicks are needed.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    ivBackView = view;
    // Debouncing keeps a burst of taps from calling ivBack more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddProjectExperienceActivity target = this.target;
    // Guards against double unbind; the fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.lyProjectName = null;
    target.tvProjectName = null;
    target.lyProjectRole = null;
    target.tvProjectRole = null;
    target.lyDescription = null;
    target.tvDescription = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvDelete = null;

    // Detaching the listener stops the back icon from holding the activity through the anonymous
    // class.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
