/*
 * Links RecruitMineFragment's view fields to views in an inflated layout by resource id, and
 * releases them again. The constructor looks up each id under source, checks its type and assigns
 * the field. unbind clears those fields and its own target reference, and throws if it is called a
 * second time.
 */
package com.evrilor.yinhedao.recruit.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.widget.TextDrawable;

public class RecruitMineFragment_ViewBinding implements Unbinder {
  private RecruitMineFragment target;

  /**
   * findRequiredViewAsType fails, naming the field, when an id is missing or the view has another
   * type, so the layout must contain every id listed.
   */
  public RecruitMineFragment_ViewBinding(RecruitMineFragment target, View source) {
    this.target = target;

    target.lyStarPoint = Utils.findRequiredViewAsType(source, R.id.ly_star_point, "field 'lyStarPoint'", LinearLayout.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.ivSet = Utils.findRequiredViewAsType(source, R.id.iv_set, "field 'ivSet'", ImageView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivAvatar'", ImageView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'tvName'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.tvStarPoint = Utils.findRequiredViewAsType(source, R.id.tv_star_point, "field 'tvStarPoint'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.btnPositionManage = Utils.findRequiredViewAsType(source, R.id.btn_position_manage, "field 'btnPositionManage'", TextDrawable.class);
    target.btnSendResume = Utils.findRequiredViewAsType(source, R.id.btn_send_resume, "field 'btnSendResume'", TextDrawable.class);
    target.btnInterviewedManage = Utils.findRequiredViewAsType(source, R.id.btn_interviewed_manage, "field 'btnInterviewedManage'", TextDrawable.class);
    target.jumpStarPoint = Utils.findRequiredViewAsType(source, R.id.jump_star_point, "field 'jumpStarPoint'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecruitMineFragment target = this.target;
    // Clearing target before the fields means a repeated unbind fails at once instead of silently
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, so any callback that touches them after
    // onDestroyView gets null.
    target.lyStarPoint = null;
    target.ivScan = null;
    target.ivSet = null;
    target.ivAvatar = null;
    target.ivSex = null;
    target.tvName = null;
    target.tvDescribe = null;
    target.tvStarPoint = null;
    target.mRecyclerView = null;
    target.btnPositionManage = null;
    target.btnSendResume = null;
    target.btnInterviewedManage = null;
    target.jumpStarPoint = null;
  }
}
