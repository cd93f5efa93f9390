/*
 * Binds AddSkillActivity's views from the skill layout into its fields and makes the back icon
 * call ivBack with debouncing. The save, delete, name and grade views are stored only as fields;
 * the activity attaches their listeners itself. unbind nulls the fields and detaches the back
 * listener, and it throws if the bindings were already cleared.
 */
package com.evrilor.yinhedao.job.ui.resume;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class AddSkillActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards is the cleared state.
   */
  private AddSkillActivity target;

  /**
   * Kept so unbind can remove the listener set below.
   */
  private View ivBackView;

  public AddSkillActivity_ViewBinding(AddSkillActivity target) {
    // The decor view is used as root, so all ids must be inside the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public AddSkillActivity_ViewBinding(final AddSkillActivity target, View source) {
    this.target = target;

    // Each required lookup fails immediately when its id is missing, naming the field in the
    // error.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", AppCompatTextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", AppCompatTextView.class);
    // The two rows must be LinearLayout in the layout, or the cast check here fails.
    target.lySkillName = Utils.findRequiredViewAsType(source, R.id.ly_skillName, "field 'lySkillName'", LinearLayout.class);
    target.tvSkillName = Utils.findRequiredViewAsType(source, R.id.tv_skillName, "field 'tvSkillName'", TextView.class);
    target.lyGrade = Utils.findRequiredViewAsType(source, R.id.ly_grade, "field 'lyGrade'", LinearLayout.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    ivBackView = view;
    // Debouncing keeps a fast double tap on back from calling ivBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddSkillActivity target = this.target;
    // Calling unbind twice throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.tvDelete = null;
    target.lySkillName = null;
    target.tvSkillName = null;
    target.lyGrade = null;
    target.tvGrade = null;

    // Dropping the listener ends the back view's hold on the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
