/*
 * Binds the company-edit screen's views to CompanyEditActivity's fields and sends back-button taps
 * to its ivBack method. The one-argument constructor searches the activity's window decor view, so
 * it works only once the content view is set. The two-argument constructor performs each lookup,
 * and it fails with a message naming the field when an id is absent or the view has a different
 * type. unbind reverses all of this and may be called only once.
 */
package com.evrilor.yinhedao.recruit.ui.mine.company;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.evrilor.yinhedao.widget.PictureManagerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class CompanyEditActivity_ViewBinding implements Unbinder {
  private CompanyEditActivity target;

  /**
   * Held only so unbind can remove the back-button listener.
   */
  private View ivBackView;

  public CompanyEditActivity_ViewBinding(CompanyEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyEditActivity_ViewBinding(final CompanyEditActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", AppCompatTextView.class);
    // The eight row layouts bound here get their click handlers in the activity's initOnClick, not
    // in this binding.
    target.lyBrief = Utils.findRequiredViewAsType(source, R.id.ly_brief, "field 'lyBrief'", LinearLayout.class);
    target.lyHomePage = Utils.findRequiredViewAsType(source, R.id.ly_home_page, "field 'lyHomePage'", LinearLayout.class);
    target.lyTel = Utils.findRequiredViewAsType(source, R.id.ly_tel, "field 'lyTel'", LinearLayout.class);
    target.lyTime = Utils.findRequiredViewAsType(source, R.id.ly_time, "field 'lyTime'", LinearLayout.class);
    target.lySituation = Utils.findRequiredViewAsType(source, R.id.ly_situation, "field 'lySituation'", LinearLayout.class);
    target.lyVideo = Utils.findRequiredViewAsType(source, R.id.ly_video, "field 'lyVideo'", LinearLayout.class);
    target.lyAddress = Utils.findRequiredViewAsType(source, R.id.ly_address, "field 'lyAddress'", LinearLayout.class);
    target.lyQualification = Utils.findRequiredViewAsType(source, R.id.ly_qualification, "field 'lyQualification'", LinearLayout.class);
    target.recyclerViewWelfare = Utils.findRequiredViewAsType(source, R.id.recyclerView_welfare, "field 'recyclerViewWelfare'", RecyclerView.class);
    target.pictureManagerLayout = Utils.findRequiredViewAsType(source, R.id.pictureManagerLayout, "field 'pictureManagerLayout'", PictureManagerLayout.class);
    // swHide is typed as the platform Switch, so the layout's view must be that class or a
    // subclass, or the type check fails.
    target.swHide = Utils.findRequiredViewAsType(source, R.id.sw_hide, "field 'swHide'", Switch.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    ivBackView = view;
    // Repeat taps are debounced, so a quick double tap on back calls ivBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyEditActivity target = this.target;
    // A second call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.tvSubmit = null;
    target.lyBrief = null;
    target.lyHomePage = null;
    target.lyTel = null;
    target.lyTime = null;
    target.lySituation = null;
    target.lyVideo = null;
    target.lyAddress = null;
    target.lyQualification = null;
    target.recyclerViewWelfare = null;
    target.pictureManagerLayout = null;
    target.swHide = null;

    // The listener's closure captures the activity, so removing it stops the back view from
    // keeping the activity reachable after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
