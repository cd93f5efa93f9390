/*
 * Connects DynamicJobReleaseActivity's title, its release view and the eleven text fields of a job
 * posting to views found by id, and wires the back button to ivBack. unbind nulls every one of
 * those fields. Any field added to the constructor therefore needs a matching null line in unbind.
 */
package com.evrilor.yinhedao.job.ui.find;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class DynamicJobReleaseActivity_ViewBinding implements Unbinder {
  private DynamicJobReleaseActivity target;

  private View ivBackView;

  public DynamicJobReleaseActivity_ViewBinding(DynamicJobReleaseActivity target) {
    // Searches the whole window from its decor view, so the activity's content view has to be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public DynamicJobReleaseActivity_ViewBinding(final DynamicJobReleaseActivity target, View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw if a view is absent or of a different
    // class; the quoted text names the field in that error.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    // Only iv_back gets a click listener in this class; release is bound as a field alone.
    target.release = Utils.findRequiredViewAsType(source, R.id.release, "field 'release'", AppCompatTextView.class);
    target.tvRecruitmentType = Utils.findRequiredViewAsType(source, R.id.tv_recruitmentType, "field 'tvRecruitmentType'", TextView.class);
    target.tvJobName = Utils.findRequiredViewAsType(source, R.id.tv_jobName, "field 'tvJobName'", TextView.class);
    target.tvJobType = Utils.findRequiredViewAsType(source, R.id.tv_jobType, "field 'tvJobType'", TextView.class);
    target.tvWorkExperience = Utils.findRequiredViewAsType(source, R.id.tv_workExperience, "field 'tvWorkExperience'", TextView.class);
    target.tvMinDegree = Utils.findRequiredViewAsType(source, R.id.tv_minDegree, "field 'tvMinDegree'", TextView.class);
    target.tvPayScope = Utils.findRequiredViewAsType(source, R.id.tv_payScope, "field 'tvPayScope'", TextView.class);
    target.tvMajorRequire = Utils.findRequiredViewAsType(source, R.id.tv_majorRequire, "field 'tvMajorRequire'", TextView.class);
    target.tvWorkSite = Utils.findRequiredViewAsType(source, R.id.tv_workSite, "field 'tvWorkSite'", TextView.class);
    target.tvJobWelfare = Utils.findRequiredViewAsType(source, R.id.tv_jobWelfare, "field 'tvJobWelfare'", TextView.class);
    target.tvJobDescribe = Utils.findRequiredViewAsType(source, R.id.tv_jobDescribe, "field 'tvJobDescribe'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    ivBackView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a burst of taps sends
    // one back press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DynamicJobReleaseActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.release = null;
    target.tvRecruitmentType = null;
    target.tvJobName = null;
    target.tvJobType = null;
    target.tvWorkExperience = null;
    target.tvMinDegree = null;
    target.tvPayScope = null;
    target.tvMajorRequire = null;
    target.tvWorkSite = null;
    target.tvJobWelfare = null;
    target.tvJobDescribe = null;

    // Clearing the listener and the view reference ends this object's hold on the activity's
    // views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
