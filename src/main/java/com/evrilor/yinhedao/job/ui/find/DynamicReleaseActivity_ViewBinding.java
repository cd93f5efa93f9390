/*
 * Binds DynamicReleaseActivity's status bar, title, submit, text and picture views by id, and
 * sends clicks on iv_back to ivBack. unbind nulls those fields and clears the listener.
 */
package com.evrilor.yinhedao.job.ui.find;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.widget.EditTextCount;
import com.evrilor.yinhedao.widget.ShowPictureManagerLayout;

public class DynamicReleaseActivity_ViewBinding implements Unbinder {
	private DynamicReleaseActivity target;

	/**
	 * Held only so unbind can detach its click listener.
	 */
	private View ivBackView;

	public DynamicReleaseActivity_ViewBinding(DynamicReleaseActivity target) {
		// Uses the decor view, so the content view must already be set.
		this(target, target.getWindow().getDecorView());
	}

	public DynamicReleaseActivity_ViewBinding(final DynamicReleaseActivity target, View source) {
		this.target = target;
		// Lookups are required, and each string names its field for the error raised when the id
		// is missing.
		target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
		target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", AppCompatTextView.class);
		target.mEditText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'mEditText'", EditTextCount.class);
		target.mPictures = Utils.findRequiredViewAsType(source, R.id.pictures, "field 'mPictures'", ShowPictureManagerLayout.class);
		View view;
		view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
		ivBackView = view;
		// Repeated rapid taps are filtered before ivBack runs.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.ivBack(p0);
			}
		});
	}

	@Override
	public void unbind() {
		DynamicReleaseActivity target = this.target;
		// Guards against a second unbind, since the first call nulls target.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.statusBarView = null;
		target.tvTitle = null;
		target.tvSubmit = null;
		target.mEditText = null;
		target.mPictures = null;

		// Detaching releases the listener's reference to the activity.
		ivBackView.setOnClickListener(null);
		ivBackView = null;
	}
}
