/*
 * Puts the views of a SearchActivity layout into the activity's fields and routes clicks on the
 * back view to the activity's ivBack method. unbind undoes both steps. Each lookup is required, so
 * the constructor only succeeds once the activity's content holds every listed id. unbind may run
 * once: the first call clears target, so a second call throws IllegalStateException.
 */
package com.evrilor.yinhedao.job.ui.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.widget.CustomFrame;
import com.evrilor.yinhedao.widget.NoDataView;
import com.evrilor.yinhedao.widget.SearchHistoryView;
import com.evrilor.yinhedao.widget.SearchView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind; a null value marks the bindings as cleared.
   */
  private SearchActivity target;

  /**
   * Holds the back view after construction so unbind can remove the click listener set on it.
   */
  private View view7f0a00b1;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the id is absent from the layout.
    target.status_bar_view = Utils.findRequiredView(source, R.id.status_bar_view, "field 'status_bar_view'");
    target.lyTitle = Utils.findRequiredViewAsType(source, R.id.ly_title, "field 'lyTitle'", LinearLayout.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchView'", SearchView.class);
    target.mSearchHistoryView = Utils.findRequiredViewAsType(source, R.id.searchHistoryView, "field 'mSearchHistoryView'", SearchHistoryView.class);
    target.lyData = Utils.findRequiredViewAsType(source, R.id.ly_data, "field 'lyData'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_company, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", AppCompatTextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", AppCompatTextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    target.mCustomFrame = Utils.findRequiredViewAsType(source, R.id.customView, "field 'mCustomFrame'", CustomFrame.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataView, "field 'noDataView'", NoDataView.class);
    // The back view has no field on the target; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.back, "method 'ivBack'");
    view7f0a00b1 = view;
    // The debouncing listener drops rapid repeat taps, so one press does not call ivBack several
    // times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // Copying to a local and then nulling the field lets this call finish while any later call
    // fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status_bar_view = null;
    target.lyTitle = null;
    target.mSearchView = null;
    target.mSearchHistoryView = null;
    target.lyData = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.tvPosition = null;
    target.tvCompany = null;
    target.tvCity = null;
    target.tvFilter = null;
    target.mCustomFrame = null;
    target.noDataView = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    view7f0a00b1.setOnClickListener(null);
    view7f0a00b1 = null;
  }
}
