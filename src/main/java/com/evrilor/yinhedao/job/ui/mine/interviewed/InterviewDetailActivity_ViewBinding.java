/*
 * Binds the interview detail layout's views into InterviewDetailActivity's fields and wires the
 * back button, then undoes it on unbind. The one-argument constructor searches the activity
 * window's decor view. The two-argument constructor looks up every id in the given root and fails
 * with the quoted field description if a view is missing or not of the stated type. The activity's
 * click handlers and adapter use these fields, so binding must finish before they run. After
 * unbind every field is null, and a second unbind throws.
 */
package com.evrilor.yinhedao.job.ui.mine.interviewed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class InterviewDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind relies on this.
   */
  private InterviewDetailActivity target;

  /**
   * Kept only so unbind can remove the back button's listener.
   */
  private View ivBackView;

  public InterviewDetailActivity_ViewBinding(InterviewDetailActivity target) {
    // The decor view as root lets lookups reach any view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public InterviewDetailActivity_ViewBinding(final InterviewDetailActivity target, View source) {
    this.target = target;

    // Each lookup names the target field in its error text, so a layout missing an id points
    // straight at the field.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.lyCompany = Utils.findRequiredViewAsType(source, R.id.ly_company, "field 'lyCompany'", LinearLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvJobName = Utils.findRequiredViewAsType(source, R.id.jobName, "field 'tvJobName'", TextView.class);
    target.tvPayScope = Utils.findRequiredViewAsType(source, R.id.payScope, "field 'tvPayScope'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'tvCompanyName'", TextView.class);
    target.lyInterview = Utils.findRequiredViewAsType(source, R.id.ly_interview, "field 'lyInterview'", LinearLayout.class);
    target.tvInterviewWay = Utils.findRequiredViewAsType(source, R.id.interviewWay, "field 'tvInterviewWay'", TextView.class);
    target.tvInterviewTime = Utils.findRequiredViewAsType(source, R.id.interviewTime, "field 'tvInterviewTime'", TextView.class);
    target.tvLinkmanSite = Utils.findRequiredViewAsType(source, R.id.linkmanSite, "field 'tvLinkmanSite'", TextView.class);
    target.tvLinkmanName = Utils.findRequiredViewAsType(source, R.id.linkmanName, "field 'tvLinkmanName'", TextView.class);
    target.tvLinkmanPhone = Utils.findRequiredViewAsType(source, R.id.linkmanPhone, "field 'tvLinkmanPhone'", TextView.class);
    target.tvMeramk = Utils.findRequiredViewAsType(source, R.id.meramk, "field 'tvMeramk'", TextView.class);
    // Bound as a plain RecyclerView; the activity sets its layout manager and adapter after
    // binding.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvAccept = Utils.findRequiredViewAsType(source, R.id.acceptAnInvitation, "field 'tvAccept'", TextView.class);
    target.tvDecline = Utils.findRequiredViewAsType(source, R.id.declineAnInvitation, "field 'tvDecline'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.cancelAnInvitation, "field 'tvCancel'", TextView.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.go_to_evaluate, "field 'tvEvaluate'", TextView.class);
    View view;
    // The "method 'ivBack'" text is reported if the back button id is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    ivBackView = view;
    // The debouncing listener ignores rapid repeat clicks, so ivBack runs once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InterviewDetailActivity target = this.target;
    // Guards against a second unbind after the fields are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field lets the activity stop referencing views of a layout that is
    // being torn down.
    target.statusBarView = null;
    target.tvTitle = null;
    target.lyCompany = null;
    target.ivLogo = null;
    target.tvJobName = null;
    target.tvPayScope = null;
    target.tvCompanyName = null;
    target.lyInterview = null;
    target.tvInterviewWay = null;
    target.tvInterviewTime = null;
    target.tvLinkmanSite = null;
    target.tvLinkmanName = null;
    target.tvLinkmanPhone = null;
    target.tvMeramk = null;
    target.mRecyclerView = null;
    target.tvAccept = null;
    target.tvDecline = null;
    target.tvCancel = null;
    target.tvEvaluate = null;

    // Detaching the listener breaks the view's reference to the anonymous listener, which captures
    // the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
