/*
 * Binds a PersonActivity to its layout. The constructor looks up twenty-five views by id and
 * assigns each to a field of the activity: the status bar view, the title, a save button, an
 * avatar row and image, a name editor, and many text views for profile details. Only the back icon
 * gets a click handler, which forwards to ivBack. unbind clears all twenty-five fields and that
 * one listener, and it can succeed once per binding. Both methods are marked for the main thread.
 */
package com.evrilor.yinhedao.job.ui.person;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class PersonActivity_ViewBinding implements Unbinder {
  private PersonActivity target;

  /**
   * The only view held here beyond the activity, kept so that unbind can remove its click
   * listener.
   */
  private View view2131362446;

  @UiThread
  public PersonActivity_ViewBinding(PersonActivity target) {
    // Without an explicit root, lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonActivity_ViewBinding(final PersonActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when an id is absent, using the quoted text to name the field.
    // findRequiredViewAsType also casts to the class passed, so a layout view of another type
    // fails here rather than later.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", AppCompatTextView.class);
    // Field names and ids differ for the avatar pair: lyAvatar comes from ly_logo and ivAvatar
    // from iv_logo, so renaming either side means editing this lookup.
    target.lyAvatar = Utils.findRequiredViewAsType(source, R.id.ly_logo, "field 'lyAvatar'", LinearLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivAvatar'", ImageView.class);
    // The name is the one editable field. The other profile values from here on are plain
    // TextViews.
    target.edPersonalName = Utils.findRequiredViewAsType(source, R.id.ed_personal_name, "field 'edPersonalName'", EditText.class);
    target.tvNationality = Utils.findRequiredViewAsType(source, R.id.tv_nationality, "field 'tvNationality'", TextView.class);
    target.tvNation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tvNation'", TextView.class);
    target.tvPersonalSex = Utils.findRequiredViewAsType(source, R.id.tv_personal_sex, "field 'tvPersonalSex'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvRegistered = Utils.findRequiredViewAsType(source, R.id.tv_registered, "field 'tvRegistered'", TextView.class);
    target.tvHabitation = Utils.findRequiredViewAsType(source, R.id.tv_habitation, "field 'tvHabitation'", TextView.class);
    target.tvProfession = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'tvProfession'", TextView.class);
    target.tvFirstWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_first_work_time, "field 'tvFirstWorkTime'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvMail = Utils.findRequiredViewAsType(source, R.id.tv_mail, "field 'tvMail'", TextView.class);
    target.tvMarryStatus = Utils.findRequiredViewAsType(source, R.id.tv_marrystatus, "field 'tvMarryStatus'", TextView.class);
    target.tvIsChild = Utils.findRequiredViewAsType(source, R.id.tv_is_child, "field 'tvIsChild'", TextView.class);
    // Some ids here use capitalized parts, such as tv_Healthy, and these must match the layout
    // exactly.
    target.tvHealthy = Utils.findRequiredViewAsType(source, R.id.tv_Healthy, "field 'tvHealthy'", TextView.class);
    target.tvPolitical = Utils.findRequiredViewAsType(source, R.id.tv_Political, "field 'tvPolitical'", TextView.class);
    target.tvConstellation = Utils.findRequiredViewAsType(source, R.id.tv_Constellation, "field 'tvConstellation'", TextView.class);
    target.tvBloodtype = Utils.findRequiredViewAsType(source, R.id.tv_Bloodtype, "field 'tvBloodtype'", TextView.class);
    target.tvHobby = Utils.findRequiredViewAsType(source, R.id.tv_Hobby, "field 'tvHobby'", TextView.class);
    target.tvAbility = Utils.findRequiredViewAsType(source, R.id.tv_Ability, "field 'tvAbility'", TextView.class);
    target.tvReligion = Utils.findRequiredViewAsType(source, R.id.tv_Religion, "field 'tvReligion'", TextView.class);
    // Looked up only to attach the listener. The activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    view2131362446 = view;
    // The debouncing listener ignores further taps until it re-enables itself, so one double tap
    // calls ivBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ivBack(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonActivity target = this.target;
    // A second unbind throws instead of clearing again, because target is set to null just after
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity stops holding its views.
    // A field added to the constructor needs a matching line in this list.
    target.statusBarView = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.lyAvatar = null;
    target.ivAvatar = null;
    target.edPersonalName = null;
    target.tvNationality = null;
    target.tvNation = null;
    target.tvPersonalSex = null;
    target.tvBirthday = null;
    target.tvRegistered = null;
    target.tvHabitation = null;
    target.tvProfession = null;
    target.tvFirstWorkTime = null;
    target.tvMobile = null;
    target.tvMail = null;
    target.tvMarryStatus = null;
    target.tvIsChild = null;
    target.tvHealthy = null;
    target.tvPolitical = null;
    target.tvConstellation = null;
    target.tvBloodtype = null;
    target.tvHobby = null;
    target.tvAbility = null;
    target.tvReligion = null;

    // Removing the listener breaks the path from the back icon, through the anonymous class, to
    // the activity.
    view2131362446.setOnClickListener(null);
    view2131362446 = null;
  }
}
