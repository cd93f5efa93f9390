/*
 * Wires InvitationActivity's view fields to views looked up by id under a root view, and sends
 * back-button taps to ivBack through a debouncing listener. These fields include a calendar, job
 * and contact lists, option check boxes and a counted text field. The constructor assigns every
 * field, and unbind reverses this by nulling each one and clearing the listener. Only the back
 * button gets a click handler here. unbind works once per binding, because the target is cleared
 * on the first call.
 */
package com.evrilor.yinhedao.recruit.ui.mine.deliveryManage;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.widget.EditTextCount;
import com.haibin.calendarview.CalendarView;

public class InvitationActivity_ViewBinding implements Unbinder {
  private InvitationActivity target;

  /**
   * Holds the back button so that unbind can still clear its listener after the target fields are
   * gone.
   */
  private View view1107;

  public InvitationActivity_ViewBinding(InvitationActivity target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public InvitationActivity_ViewBinding(final InvitationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw when an id is missing, and the typed form
    // also checks the view's class. A layout change that drops or retypes any of these views
    // therefore fails here, at bind time.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", AppCompatTextView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.lyTime = Utils.findRequiredViewAsType(source, R.id.ly_time, "field 'lyTime'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.recyclerViewJob = Utils.findRequiredViewAsType(source, R.id.recyclerView_job, "field 'recyclerViewJob'", RecyclerView.class);
    target.recyclerViewContact = Utils.findRequiredViewAsType(source, R.id.recyclerView_contact, "field 'recyclerViewContact'", RecyclerView.class);
    target.type_online = Utils.findRequiredViewAsType(source, R.id.type_online, "field 'type_online'", TextView.class);
    target.type_video = Utils.findRequiredViewAsType(source, R.id.type_video, "field 'type_video'", TextView.class);
    target.manage_contact = Utils.findRequiredViewAsType(source, R.id.manage_contact, "field 'manage_contact'", TextView.class);
    target.ifInformation = Utils.findRequiredViewAsType(source, R.id.ifInformation, "field 'ifInformation'", CheckBox.class);
    target.ifMail = Utils.findRequiredViewAsType(source, R.id.ifMail, "field 'ifMail'", CheckBox.class);
    target.ifNote = Utils.findRequiredViewAsType(source, R.id.ifNote, "field 'ifNote'", CheckBox.class);
    target.meramk = Utils.findRequiredViewAsType(source, R.id.meramk, "field 'meramk'", EditTextCount.class);
    target.ly_contact = Utils.findRequiredViewAsType(source, R.id.ly_contact, "field 'ly_contact'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    view1107 = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // so a double tap does not run ivBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvitationActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.submit = null;
    target.mCalendarView = null;
    target.lyTime = null;
    target.tvTime = null;
    target.recyclerViewJob = null;
    target.recyclerViewContact = null;
    target.type_online = null;
    target.type_video = null;
    target.manage_contact = null;
    target.ifInformation = null;
    target.ifMail = null;
    target.ifNote = null;
    target.meramk = null;
    target.ly_contact = null;

    view1107.setOnClickListener(null);
    view1107 = null;
  }
}
