/*
 * Connects the views in the inflated MineFragment layout to the fragment's fields by resource id,
 * and later clears those fields. The constructor must run after the layout is inflated, because
 * every lookup is required. If any id is missing, Butterknife's Utils throws IllegalStateException
 * naming the field, and it does the same if a view has an unexpected type. unbind reverses the
 * constructor field by field and can succeed only once per binding.
 */
package com.evrilor.yinhedao.job.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.widget.CustomTextViewByNumber;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value marks this binding as already cleared.
   */
  private MineFragment target;

  /**
   * source is the root of the fragment's layout. Lookups run in declaration order, so if one
   * fails, the fields before it are already assigned.
   */
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    target.lyStarPoint = Utils.findRequiredViewAsType(source, R.id.ly_star_point, "field 'lyStarPoint'", LinearLayout.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.ivSet = Utils.findRequiredViewAsType(source, R.id.iv_set, "field 'ivSet'", ImageView.class);
    // Field and id names differ here: ivAvatar reads R.id.iv_logo, and tvName below reads
    // R.id.companyName. A layout change must follow the ids, not the field names.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivAvatar'", ImageView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'tvName'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.tvStarPoint = Utils.findRequiredViewAsType(source, R.id.tv_star_point, "field 'tvStarPoint'", TextView.class);
    target.lyRefreshEdit = Utils.findRequiredViewAsType(source, R.id.ly_refresh_edit, "field 'lyRefreshEdit'", ConstraintLayout.class);
    target.tvRefreshTime = Utils.findRequiredViewAsType(source, R.id.tv_refresh_time, "field 'tvRefreshTime'", TextView.class);
    target.tvConsumeStarPoint = Utils.findRequiredViewAsType(source, R.id.tv_consume_star_point, "field 'tvConsumeStarPoint'", TextView.class);
    target.tvPerfection = Utils.findRequiredViewAsType(source, R.id.tv_perfection, "field 'tvPerfection'", TextView.class);
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    // The four counters are CustomTextViewByNumber views. The cast is checked against that class,
    // so a plain TextView with the same id would fail the bind.
    target.mCollectionPosition = Utils.findRequiredViewAsType(source, R.id.ct_collection_position, "field 'mCollectionPosition'", CustomTextViewByNumber.class);
    target.mInvestedPosition = Utils.findRequiredViewAsType(source, R.id.ct_invested_position, "field 'mInvestedPosition'", CustomTextViewByNumber.class);
    target.mInterview = Utils.findRequiredViewAsType(source, R.id.ct_interview, "field 'mInterview'", CustomTextViewByNumber.class);
    target.mFootprint = Utils.findRequiredViewAsType(source, R.id.ct_footprint, "field 'mFootprint'", CustomTextViewByNumber.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    target.tvCancelHide = Utils.findRequiredViewAsType(source, R.id.tv_cancel_hide, "field 'tvCancelHide'", TextView.class);
    target.viewCancelResume = Utils.findRequiredViewAsType(source, R.id.view_cancel_resume, "field 'viewCancelResume'", ConstraintLayout.class);
    target.lyPerson = Utils.findRequiredViewAsType(source, R.id.ly_person, "field 'lyPerson'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Takes a local copy and nulls the field before clearing, so a second call throws
    // IllegalStateException instead of silently clearing again.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the fragment from holding a destroyed view tree. From here
    // on, any fragment code that reads these fields sees null.
    target.lyStarPoint = null;
    target.ivScan = null;
    target.ivSet = null;
    target.ivAvatar = null;
    target.ivSex = null;
    target.tvName = null;
    target.tvDescribe = null;
    target.tvStarPoint = null;
    target.lyRefreshEdit = null;
    target.tvRefreshTime = null;
    target.tvConsumeStarPoint = null;
    target.tvPerfection = null;
    target.ivRefresh = null;
    target.tvRefresh = null;
    target.ivEdit = null;
    target.tvEdit = null;
    target.mCollectionPosition = null;
    target.mInvestedPosition = null;
    target.mInterview = null;
    target.mFootprint = null;
    target.mRecyclerView = null;
    target.ivCancel = null;
    target.tvCancelHide = null;
    target.viewCancelResume = null;
    target.lyPerson = null;
  }
}
