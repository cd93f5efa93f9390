/*
 * Looks up the publisher screen's views by resource id under a source view and stores them in the
 * matching fields of PublisherActivity. It also makes a click on the back icon call the activity's
 * ivBack. The constructor does every lookup at once, and unbind undoes them: it nulls each field
 * and detaches the listener. The activity's view references therefore live exactly as long as this
 * binding. unbind may be called only once.
 */
package com.evrilor.yinhedao.job.ui.position;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class PublisherActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is how unbind tells that the bindings
   * were already cleared.
   */
  private PublisherActivity target;

  /**
   * Kept only so unbind can take off the click listener set in the constructor.
   */
  private View ivBackView;

  /**
   * Searches from the window's decor view, so every bound id must exist somewhere in the
   * activity's content hierarchy.
   */
  public PublisherActivity_ViewBinding(PublisherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublisherActivity_ViewBinding(final PublisherActivity target, View source) {
    this.target = target;

    // A required lookup fails at once when the id is absent from the layout; the quoted text names
    // the field in that failure.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    // The AsType form also casts to the given class, so a layout widget of another type fails here
    // instead of at first use.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.ivPerson = Utils.findRequiredViewAsType(source, R.id.iv_person, "field 'ivPerson'", ImageView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.personName, "field 'tvPersonName'", TextView.class);
    target.tvPersonDescribe = Utils.findRequiredViewAsType(source, R.id.personDescribe, "field 'tvPersonDescribe'", TextView.class);
    target.tvOnlineTime = Utils.findRequiredViewAsType(source, R.id.onlineTimeStr, "field 'tvOnlineTime'", TextView.class);
    target.tvJobCount = Utils.findRequiredViewAsType(source, R.id.tv_job_count, "field 'tvJobCount'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    ivBackView = view;
    // The debouncing listener drops a repeat click that arrives while an earlier one is still
    // being handled, so a quick double tap does not run ivBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublisherActivity target = this.target;
    // A second unbind throws rather than silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.ivPerson = null;
    target.ivSex = null;
    target.tvPersonName = null;
    target.tvPersonDescribe = null;
    target.tvOnlineTime = null;
    target.tvJobCount = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;

    // Removing the listener drops the anonymous class's hold on the activity, so the view can no
    // longer call back into it after unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
