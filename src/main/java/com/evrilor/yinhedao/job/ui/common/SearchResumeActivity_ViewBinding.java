/*
 * Looks up the search screen's views in a root view by resource id and stores them in the matching
 * fields of a SearchResumeActivity, then routes clicks on the back view to the activity's ivBack
 * method through a debouncing listener. Both constructors end in the same binding work. unbind
 * reverses it by clearing every bound field and detaching the back listener.
 */
package com.evrilor.yinhedao.job.ui.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class SearchResumeActivity_ViewBinding implements Unbinder {
  private SearchResumeActivity target;

  private View backView;

  /**
   * With only an activity given, the window's decor view is the root, so every id below must be
   * found somewhere in the activity's full view tree.
   */
  public SearchResumeActivity_ViewBinding(SearchResumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchResumeActivity_ViewBinding(final SearchResumeActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error ButterKnife raises when the id is
    // absent, so a layout missing any of these views fails here at bind time instead of later with
    // a null field.
    target.status_bar_view = Utils.findRequiredView(source, R.id.status_bar_view, "field 'status_bar_view'");
    target.lyTitle = Utils.findRequiredViewAsType(source, R.id.ly_title, "field 'lyTitle'", LinearLayout.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchView'", SearchView.class);
    target.mSearchHistoryView = Utils.findRequiredViewAsType(source, R.id.searchHistoryView, "field 'mSearchHistoryView'", SearchHistoryView.class);
    target.lyData = Utils.findRequiredViewAsType(source, R.id.ly_data, "field 'lyData'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_company, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    target.mCustomFrame = Utils.findRequiredViewAsType(source, R.id.customView, "field 'mCustomFrame'", CustomFrame.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataView, "field 'noDataView'", NoDataView.class);
    // The back view is kept in backView only so that unbind can remove the listener set on it.
    view = Utils.findRequiredView(source, R.id.back, "method 'ivBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchResumeActivity target = this.target;
    // Clearing target first makes a second unbind call fail fast with this exception instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status_bar_view = null;
    target.lyTitle = null;
    target.mSearchView = null;
    target.mSearchHistoryView = null;
    target.lyData = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.tvCity = null;
    target.tvFilter = null;
    target.mCustomFrame = null;
    target.noDataView = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer keeps it reachable.
    backView.setOnClickListener(null);
    backView = null;
  }
}
