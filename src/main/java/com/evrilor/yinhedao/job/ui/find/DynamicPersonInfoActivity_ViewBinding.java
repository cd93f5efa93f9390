/*
 * Binds DynamicPersonInfoActivity's annotated view fields to views found by id, and routes clicks
 * on iv_back to its ivBack method. The constructor fills each field from the source view and keeps
 * the back view. unbind reverses this by nulling the fields and removing the listener.
 */
package com.evrilor.yinhedao.job.ui.find;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

/**
 * unbind clears this binding's target, so each instance can be unbound only once.
 */
public class DynamicPersonInfoActivity_ViewBinding implements Unbinder {
	private DynamicPersonInfoActivity target;

	/**
	 * Kept only so unbind can remove the click listener it set.
	 */
	private View ivBackView;

	public DynamicPersonInfoActivity_ViewBinding(DynamicPersonInfoActivity target) {
		// Searches the window's decor view, so it must run after setContentView has inflated the
		// layout.
		this(target, target.getWindow().getDecorView());
	}

	public DynamicPersonInfoActivity_ViewBinding(final DynamicPersonInfoActivity target, View source) {
		this.target = target;
		// Each lookup is required: a missing id fails, using the quoted field description in the
		// error.
		target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
		target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", AppCompatTextView.class);
		target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
		target.edPersonalName = Utils.findRequiredViewAsType(source, R.id.ed_personal_name, "field 'edPersonalName'", EditText.class);
		target.lySex = Utils.findRequiredViewAsType(source, R.id.ly_sex, "field 'lySex'", ConstraintLayout.class);
		target.tvPersonalSex = Utils.findRequiredViewAsType(source, R.id.tv_personal_sex, "field 'tvPersonalSex'", TextView.class);
		target.lyPosition = Utils.findRequiredViewAsType(source, R.id.ly_position, "field 'lyPosition'", ConstraintLayout.class);
		target.tvPersonalPosition = Utils.findRequiredViewAsType(source, R.id.tv_personal_position, "field 'tvPersonalPosition'", TextView.class);
		target.lyPersonalCity = Utils.findRequiredViewAsType(source, R.id.ly_personal_city, "field 'lyPersonalCity'", ConstraintLayout.class);
		target.tvPersonalCity = Utils.findRequiredViewAsType(source, R.id.tv_personal_city, "field 'tvPersonalCity'", TextView.class);
		View view;
		view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
		ivBackView = view;
		// The debouncing listener filters rapid repeat taps before they reach ivBack.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.ivBack(p0);
			}
		});
	}

	@Override
	public void unbind() {
		DynamicPersonInfoActivity target = this.target;
		// A second unbind throws here, because target was nulled by the first call.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.statusBarView = null;
		target.tvTitle = null;
		target.btnSave = null;
		target.ivAvatar = null;
		target.edPersonalName = null;
		target.lySex = null;
		target.tvPersonalSex = null;
		target.lyPosition = null;
		target.tvPersonalPosition = null;
		target.lyPersonalCity = null;
		target.tvPersonalCity = null;

		// Removing the listener drops the anonymous listener's reference to the activity.
		ivBackView.setOnClickListener(null);
		ivBackView = null;
	}
}
