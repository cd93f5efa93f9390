/*
 * Connects the fragment's four view fields to views in its layout. The constructor looks each one
 * up by id under the source view and fails when a view is missing or of another type. unbind sets
 * all four back to null.
 */
package com.evrilor.yinhedao.recruit.ui.mine.company;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.widget.SQLFlowLayout;

public class CompanyEvaluationFragment_ViewBinding implements Unbinder {
	private CompanyEvaluationFragment target;

	@UiThread
	public CompanyEvaluationFragment_ViewBinding(CompanyEvaluationFragment target, View source) {
		this.target = target;

		target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", AppCompatRatingBar.class);
		target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
		target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
		target.MSQLFlowLayout = Utils.findRequiredViewAsType(source, R.id.SQLFlowLayout, "field 'MSQLFlowLayout'", SQLFlowLayout.class);
	}

	@Override
	public void unbind() {
		CompanyEvaluationFragment target = this.target;
		// Clearing target first makes unbind single-use, so a second call throws instead of
		// nulling the fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ratingBar = null;
		target.tvGrade = null;
		target.tvNumber = null;
		target.MSQLFlowLayout = null;
	}
}
