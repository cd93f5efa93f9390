/*
 * Binds the views of AddLanguageAbilityActivity in the ButterKnife manner. The constructor finds
 * the title, the save and delete buttons, and the language and score rows and labels under a root
 * view, and stores each in the activity's field. It also routes back-button clicks to ivBack.
 * unbind clears every one of those fields and the listener, and a second call throws.
 */
package com.evrilor.yinhedao.job.ui.resume;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class AddLanguageAbilityActivity_ViewBinding implements Unbinder {
  private AddLanguageAbilityActivity target;

  private View ivBackView;

  @UiThread
  public AddLanguageAbilityActivity_ViewBinding(AddLanguageAbilityActivity target) {
    // Defaults the root to the window's decor view, so the binding has to happen after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLanguageAbilityActivity_ViewBinding(final AddLanguageAbilityActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of an unexpected class raises an exception that names the field being
    // bound.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", AppCompatTextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", AppCompatTextView.class);
    // The two rows are bound as ConstraintLayout; the activity attaches its own debounced click
    // handlers to them rather than doing it here.
    target.lyLanguageName = Utils.findRequiredViewAsType(source, R.id.ly_languageName, "field 'lyLanguageName'", ConstraintLayout.class);
    target.tvLanguageName = Utils.findRequiredViewAsType(source, R.id.tv_languageName, "field 'tvLanguageName'", TextView.class);
    target.lyScores = Utils.findRequiredViewAsType(source, R.id.ly_scores, "field 'lyScores'", ConstraintLayout.class);
    target.tvScores = Utils.findRequiredViewAsType(source, R.id.tv_scores, "field 'tvScores'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    // Stored only so unbind can detach the click listener later.
    ivBackView = view;
    // The debouncing listener drops a repeat click that arrives before the earlier click has been
    // handled, so ivBack runs once per press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddLanguageAbilityActivity target = this.target;
    // The target is nulled first, so any later unbind call fails here instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.tvDelete = null;
    target.lyLanguageName = null;
    target.tvLanguageName = null;
    target.lyScores = null;
    target.tvScores = null;

    // Detaching the listener removes the last reference this binding holds to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
