/*
 * Wires a RecruitPersonInfoActivity to its layout. The constructor looks up each required view by
 * id, stores it in the matching activity field, and attaches a debounced click listener to the
 * back icon that forwards to target.ivBack. unbind reverses this once: it clears the fields and
 * the listener, so the view tree no longer holds the activity.
 */
package com.evrilor.yinhedao.recruit.ui.mine.personInfo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class RecruitPersonInfoActivity_ViewBinding implements Unbinder {
  private RecruitPersonInfoActivity target;

  /**
   * Kept only so unbind can detach the click listener from the back icon.
   */
  private View ivBackView;

  public RecruitPersonInfoActivity_ViewBinding(RecruitPersonInfoActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public RecruitPersonInfoActivity_ViewBinding(final RecruitPersonInfoActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is missing from the
    // inflated layout. A layout edit that drops one of these ids therefore crashes at bind time,
    // not later.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", AppCompatTextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.lySex = Utils.findRequiredViewAsType(source, R.id.ly_sex, "field 'lySex'", LinearLayout.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.lyPosition = Utils.findRequiredViewAsType(source, R.id.ly_position, "field 'lyPosition'", LinearLayout.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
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
    RecruitPersonInfoActivity target = this.target;
    // A second unbind call throws; clearing target first makes the release happen exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.tvSubmit = null;
    target.ivAvatar = null;
    target.edName = null;
    target.lySex = null;
    target.tvSex = null;
    target.lyPosition = null;
    target.tvPosition = null;

    // The anonymous listener captured the activity, so removing it is what releases the activity
    // from the back view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
