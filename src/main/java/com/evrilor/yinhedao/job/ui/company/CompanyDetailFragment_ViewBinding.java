/*
 * Connects CompanyDetailFragment's annotated view fields to the views in an inflated layout, and
 * later clears them again. The constructor looks up each id in the source view and casts it to the
 * field's type. unbind sets the same ten fields to null, so both lists must stay in step with the
 * fragment's @BindView fields.
 */
package com.evrilor.yinhedao.job.ui.company;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.evrilor.yinhedao.R;

public class CompanyDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which marks this binding as cleared.
   */
  private CompanyDetailFragment target;

  @UiThread
  public CompanyDetailFragment_ViewBinding(CompanyDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the layout or the view has another
    // type, and the quoted field name goes into that error message.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
    target.lyCompanyBrief = Utils.findRequiredViewAsType(source, R.id.ly_companyBrief, "field 'lyCompanyBrief'", LinearLayout.class);
    target.companyBrief = Utils.findRequiredViewAsType(source, R.id.companyBrief, "field 'companyBrief'", TextView.class);
    target.lyCompanyHomePage = Utils.findRequiredViewAsType(source, R.id.ly_companyHomePage, "field 'lyCompanyHomePage'", LinearLayout.class);
    target.companyHomePage = Utils.findRequiredViewAsType(source, R.id.companyHomePage, "field 'companyHomePage'", TextView.class);
    target.lyCompanyDomicile = Utils.findRequiredViewAsType(source, R.id.ly_companyDomicile, "field 'lyCompanyDomicile'", LinearLayout.class);
    target.companyDomicile = Utils.findRequiredViewAsType(source, R.id.companyDomicile, "field 'companyDomicile'", TextView.class);
    target.lyPhoto = Utils.findRequiredViewAsType(source, R.id.ly_photo, "field 'lyPhoto'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivCopy = Utils.findRequiredViewAsType(source, R.id.iv_copy, "field 'ivCopy'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyDetailFragment target = this.target;
    // A second unbind finds target already null and throws, instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the fragment's references to the view tree that is being torn
    // down.
    target.mMapView = null;
    target.lyCompanyBrief = null;
    target.companyBrief = null;
    target.lyCompanyHomePage = null;
    target.companyHomePage = null;
    target.lyCompanyDomicile = null;
    target.companyDomicile = null;
    target.lyPhoto = null;
    target.recyclerView = null;
    target.ivCopy = null;
  }
}
