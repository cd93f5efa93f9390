/*
 * Wires an AddWorkExperienceActivity to its layout: the constructor looks up each widget by id,
 * stores it in the matching activity field, and then gives the back button a click listener that
 * forwards to ivBack. unbind() reverses this by nulling every field it set and detaching that
 * listener, so the activity and its views can be released. Binding and unbinding are paired and
 * happen once each.
 */
package com.evrilor.yinhedao.job.ui.resume;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

/**
 * Holds the activity only between construction and unbind(); a null target means the binding was
 * already cleared.
 */
public class AddWorkExperienceActivity_ViewBinding implements Unbinder {
  private AddWorkExperienceActivity target;

  /**
   * Keeps the back-button view so unbind() can remove its listener; the activity has no field for
   * this view.
   */
  private View view2131362446;

  /**
   * Searches the whole window's decor view, so the content view must be set before this runs or
   * the required lookups fail.
   */
  public AddWorkExperienceActivity_ViewBinding(AddWorkExperienceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws IllegalStateException naming the field if the id is not under
   * source. The AsType variant also throws when the view is not of the given class, so a layout
   * that drops or retypes a widget fails here rather than later with a null field.
   */
  public AddWorkExperienceActivity_ViewBinding(final AddWorkExperienceActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", AppCompatTextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", AppCompatTextView.class);
    target.lyWorkCompanyName = Utils.findRequiredViewAsType(source, R.id.ly_workCompanyName, "field 'lyWorkCompanyName'", ConstraintLayout.class);
    target.tvWorkCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_workCompanyName, "field 'tvWorkCompanyName'", TextView.class);
    target.lyCompanyIndustry = Utils.findRequiredViewAsType(source, R.id.ly_companyIndustry, "field 'lyCompanyIndustry'", ConstraintLayout.class);
    target.tvCompanyIndustry = Utils.findRequiredViewAsType(source, R.id.tv_companyIndustry, "field 'tvCompanyIndustry'", TextView.class);
    target.lyWorkPostionType = Utils.findRequiredViewAsType(source, R.id.ly_workPostionType, "field 'lyWorkPostionType'", ConstraintLayout.class);
    target.tvWorkPostionType = Utils.findRequiredViewAsType(source, R.id.tv_workPostionType, "field 'tvWorkPostionType'", TextView.class);
    target.lyWorkPositionName = Utils.findRequiredViewAsType(source, R.id.ly_workPositionName, "field 'lyWorkPositionName'", ConstraintLayout.class);
    target.tvWorkPositionName = Utils.findRequiredViewAsType(source, R.id.tv_workPositionName, "field 'tvWorkPositionName'", TextView.class);
    target.lyWorkDepartment = Utils.findRequiredViewAsType(source, R.id.ly_workDepartment, "field 'lyWorkDepartment'", ConstraintLayout.class);
    target.tvWorkDepartment = Utils.findRequiredViewAsType(source, R.id.tv_workDepartment, "field 'tvWorkDepartment'", TextView.class);
    target.lyWorkContent = Utils.findRequiredViewAsType(source, R.id.ly_workContent, "field 'lyWorkContent'", ConstraintLayout.class);
    target.tvWorkContent = Utils.findRequiredViewAsType(source, R.id.tv_workContent, "field 'tvWorkContent'", TextView.class);
    target.tvWorkStartTime = Utils.findRequiredViewAsType(source, R.id.tv_workStartTime, "field 'tvWorkStartTime'", TextView.class);
    target.tvWorkEndTime = Utils.findRequiredViewAsType(source, R.id.tv_workEndTime, "field 'tvWorkEndTime'", TextView.class);
    target.swBlack = Utils.findRequiredViewAsType(source, R.id.sw_black, "field 'swBlack'", Switch.class);
    // Only the back button gets a handler here; tvSave, tvDelete, the ly rows and swBlack are
    // bound as fields only.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    view2131362446 = view;
    // Calls through the captured final target, not this.target, and drops a repeat tap that
    // arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddWorkExperienceActivity target = this.target;
    // A second unbind() throws because the first nulled target: bind, unbind, unbind raises
    // IllegalStateException on the third step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.tvDelete = null;
    target.lyWorkCompanyName = null;
    target.tvWorkCompanyName = null;
    target.lyCompanyIndustry = null;
    target.tvCompanyIndustry = null;
    target.lyWorkPostionType = null;
    target.tvWorkPostionType = null;
    target.lyWorkPositionName = null;
    target.tvWorkPositionName = null;
    target.lyWorkDepartment = null;
    target.tvWorkDepartment = null;
    target.lyWorkContent = null;
    target.tvWorkContent = null;
    target.tvWorkStartTime = null;
    target.tvWorkEndTime = null;
    target.swBlack = null;

    // Detaching the listener drops the anonymous class that captured the activity, so this view no
    // longer keeps the activity reachable.
    view2131362446.setOnClickListener(null);
    view2131362446 = null;
  }
}
