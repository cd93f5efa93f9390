/*
 * Connects a ResumeViewActivity to the views of its layout. The constructor looks up fourteen
 * views by id and stores each one in a field of the activity. It also sends taps on the back view
 * to the activity's ivBack method, and unbind later undoes all of this. Every lookup is required,
 * so the binding must be built only after the activity's content view is set. The target and the
 * back view are kept so that unbind can clear them.
 */
package com.evrilor.yinhedao.recruit.ui.talent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.widget.InterviewBottomLayout;

public class ResumeViewActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which marks the binding as used
   * up.
   */
  private ResumeViewActivity target;

  /**
   * The back view, kept only so unbind can remove its click listener.
   */
  private View view7f0a028e;

  /**
   * Searches from the window's decor view, so any view anywhere in the activity's window can be
   * found.
   */
  public ResumeViewActivity_ViewBinding(ResumeViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResumeViewActivity_ViewBinding(final ResumeViewActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field if the id is missing. The typed
    // lookup also fails if the view is not of the given class.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    // Field names and ids differ in places, for example ivAvatar comes from iv_logo and tvName
    // from companyName, so search by id when editing the layout.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivAvatar'", ImageView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'tvName'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.tvTimeStr = Utils.findRequiredViewAsType(source, R.id.tv_timeStr, "field 'tvTimeStr'", TextView.class);
    target.btnResume = Utils.findRequiredViewAsType(source, R.id.btn_resume, "field 'btnResume'", TextView.class);
    target.btnEvaluation = Utils.findRequiredViewAsType(source, R.id.btn_evaluation, "field 'btnEvaluation'", TextView.class);
    target.ivEvaluation = Utils.findRequiredViewAsType(source, R.id.iv_evaluation, "field 'ivEvaluation'", ImageView.class);
    target.ivDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'ivDown'", ImageView.class);
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    target.ivAuthentic = Utils.findRequiredViewAsType(source, R.id.iv_authentic, "field 'ivAuthentic'", ImageView.class);
    target.ivSet = Utils.findRequiredViewAsType(source, R.id.iv_set, "field 'ivSet'", ImageView.class);
    target.mInterviewBottomLayout = Utils.findRequiredViewAsType(source, R.id.InterviewBottomLayout, "field 'mInterviewBottomLayout'", InterviewBottomLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    view7f0a028e = view;
    // The debouncing listener drops a tap that comes right after another, so a double tap does not
    // run ivBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivBack(v);
      }
    });
  }

  @Override
  public void unbind() {
    ResumeViewActivity target = this.target;
    // A second unbind call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.ivAvatar = null;
    target.ivSex = null;
    target.tvName = null;
    target.tvDescribe = null;
    target.tvTimeStr = null;
    target.btnResume = null;
    target.btnEvaluation = null;
    target.ivEvaluation = null;
    target.ivDown = null;
    target.ivCollection = null;
    target.ivAuthentic = null;
    target.ivSet = null;
    target.mInterviewBottomLayout = null;

    // Removing the listener lets the back view drop the anonymous listener, which holds a
    // reference to the activity.
    view7f0a028e.setOnClickListener(null);
    view7f0a028e = null;
  }
}
