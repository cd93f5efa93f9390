/*
 * Wires the activity's view fields and back-button click to its layout. The one-argument
 * constructor searches from the window's decor view. The other constructor looks up four fields by
 * id, failing on a missing or mistyped view, and routes iv_back clicks to ivBack. unbind nulls the
 * fields, detaches the click listener, and may be called only once.
 */
package com.evrilor.yinhedao.recruit.ui.mine.company;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class CompanyHomePageActivity_ViewBinding implements Unbinder {
	private CompanyHomePageActivity target;

	/**
	 * Kept so unbind can remove the click listener, which holds a reference to the activity.
	 */
	private View ivBackView;

	@UiThread
	public CompanyHomePageActivity_ViewBinding(CompanyHomePageActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public CompanyHomePageActivity_ViewBinding(final CompanyHomePageActivity target, View source) {
		this.target = target;

		target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
		target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", AppCompatTextView.class);
		target.edHomepage = Utils.findRequiredViewAsType(source, R.id.ed_homepage, "field 'edHomepage'", EditText.class);

		View view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
		ivBackView = view;
		// The debouncing listener drops repeated clicks in quick succession, so a burst of taps
		// triggers a single back navigation.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.ivBack(view);
			}
		});
	}

	@Override
	public void unbind() {
		CompanyHomePageActivity target = this.target;
		// Nulling target before clearing the fields makes a second unbind throw rather than touch
		// the listener again.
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
