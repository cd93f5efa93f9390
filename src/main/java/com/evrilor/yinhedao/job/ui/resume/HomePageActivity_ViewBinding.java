/*
 * Binds HomePageActivity's views and back-button click, and undoes both in unbind. Fields are
 * filled by id from the given root, and the back view is remembered so that its listener can be
 * removed later.
 */
package com.evrilor.yinhedao.job.ui.resume;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class HomePageActivity_ViewBinding implements Unbinder {
  private HomePageActivity target;

  private View ivBackView;

  /**
   * Searches the activity's decor view, which covers the full window layout.
   */
  public HomePageActivity_ViewBinding(HomePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomePageActivity_ViewBinding(final HomePageActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", AppCompatTextView.class);
    target.edHomepage = Utils.findRequiredViewAsType(source, R.id.ed_homepage, "field 'edHomepage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    ivBackView = view;
    // Routes clicks to ivBack through ButterKnife's debouncing listener, which drops clicks that
    // arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomePageActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.tvSure = null;
    target.edHomepage = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
