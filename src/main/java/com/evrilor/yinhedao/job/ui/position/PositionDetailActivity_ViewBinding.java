/*
 * Binds PositionDetailActivity's annotated fields to views found by id and sends taps on the back
 * view to its ivBack method. unbind undoes this, clearing each bound field and the back listener.
 */
package com.evrilor.yinhedao.job.ui.position;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.evrilor.yinhedao.R;

public class PositionDetailActivity_ViewBinding implements Unbinder
{
  private PositionDetailActivity target;

  private View ivBackView;

  public PositionDetailActivity_ViewBinding(PositionDetailActivity target)
  {
    // Without an explicit root, the views are looked up in the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PositionDetailActivity_ViewBinding(final PositionDetailActivity target, View source)
  {
    this.target = target;

    // findRequiredView throws if an id is absent from the layout, so every bound view must exist
    // in activity_position_detail.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    target.lyPublisher = Utils.findRequiredViewAsType(source, R.id.ly_publisher, "field 'lyPublisher'", ConstraintLayout.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tvCall'", TextView.class);
    target.tvChat = Utils.findRequiredViewAsType(source, R.id.tv_chat, "field 'tvChat'", TextView.class);
    target.tvDelivery = Utils.findRequiredViewAsType(source, R.id.tv_delivery, "field 'tvDelivery'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivBack'");
    // The back view is kept so unbind can remove its listener.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.ivBack(p0);
      }
    });
  }

  @Override
  public void unbind()
  {
    PositionDetailActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvTitle = null;
    target.ivCollection = null;
    target.lyPublisher = null;
    target.tvCall = null;
    target.tvChat = null;
    target.tvDelivery = null;
    target.mMapView = null;

    // Removing the listener drops the last reference to the activity held through the back view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
