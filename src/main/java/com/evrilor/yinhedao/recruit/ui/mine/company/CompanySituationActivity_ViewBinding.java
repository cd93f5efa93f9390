/*
 * Connects CompanySituationActivity to its layout. The constructor looks up each view id under a
 * root view and assigns it to the matching field of the activity. It also routes clicks on iv_back
 * to ivBack. unbind reverses this by clearing those fields and detaching the click listener, and
 * it may run only once per binding.
 */
package com.evrilor.yinhedao.recruit.ui.mine.company;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class CompanySituationActivity_ViewBinding implements Unbinder {

  private CompanySituationActivity target;

  private View ivBackView;

  public CompanySituationActivity_ViewBinding(CompanySituationActivity target) {
    // The window's decor view is the root, so every id in the activity's content layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public CompanySituationActivity_ViewBinding(final CompanySituationActivity target,
      View source) {
    this.target = target;

    // A required lookup throws when the id is missing from the layout. The quoted string names the
    // field or method in that error, and the AsType form also casts the view to the given class.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", AppCompatTextView.class);
    target.lyAvatar = Utils.findRequiredViewAsType(source, R.id.ly_avatar, "field 'lyAvatar'", LinearLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyAbbreviation = Utils.findRequiredViewAsType(source, R.id.tv_companyAbbreviation, "field 'tvCompanyAbbreviation'", TextView.class);
    target.tvBelongToIndustry = Utils.findRequiredViewAsType(source, R.id.tv_belongToIndustry, "field 'tvBelongToIndustry'", TextView.class);
    target.lyCompanyScale = Utils.findRequiredViewAsType(source, R.id.ly_companyScale, "field 'lyCompanyScale'", ConstraintLayout.class);
    target.tvCompanyScale = Utils.findRequiredViewAsType(source, R.id.tv_companyScale, "field 'tvCompanyScale'", TextView.class);
    target.lyCompanyNature = Utils.findRequiredViewAsType(source, R.id.ly_companyNature, "field 'lyCompanyNature'", ConstraintLayout.class);
    target.tvCompanyNature = Utils.findRequiredViewAsType(source, R.id.tv_companyNature, "field 'tvCompanyNature'", TextView.class);
    target.lyFinancingStage = Utils.findRequiredViewAsType(source, R.id.ly_financingStage, "field 'lyFinancingStage'", ConstraintLayout.class);
    target.tvFinancingStage = Utils.findRequiredViewAsType(source, R.id.tv_financingStage, "field 'tvFinancingStage'", TextView.class);
    View view;
    // The back view is kept in a field only so that unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    ivBackView = view;
    // The debouncing listener ignores a repeat click that arrives before the first one has been
    // handled. It then forwards the click to ivBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompanySituationActivity target = this.target;
    // The target is cleared before the fields, so a second unbind fails here instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.lyAvatar = null;
    target.ivAvatar = null;
    target.tvCompanyName = null;
    target.tvCompanyAbbreviation = null;
    target.tvBelongToIndustry = null;
    target.lyCompanyScale = null;
    target.tvCompanyScale = null;
    target.lyCompanyNature = null;
    target.tvCompanyNature = null;
    target.lyFinancingStage = null;
    target.tvFinancingStage = null;

    // Dropping the listener releases its reference to the activity captured in the anonymous
    // class.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
