/*
 * A ChoiceDialog offering three map apps. Tapping one builds that app's route URI for the stored
 * destination and opens it with ACTION_VIEW. setLocation must run before a choice, because the URI
 * is built from the fields it sets. For the second and third apps, the bd09ll point first goes
 * through bd09ToGcj02.
 */
package com.evrilor.yinhedao.widget.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 用手机上的地图 App 导航到目的地：百度地图、高德地图、腾讯地图；没有安装时提示。
 * 坐标为百度坐标（bd09ll），高德和腾讯要先转成国测局坐标（gcj02）。
 */
public class BottomOpenMapDialog extends ChoiceDialog {
    private static final String[] NAMES = {"百度地图", "高德地图", "腾讯地图"};
    private double latitude;
    private double longitude;
    private String address;

    public BottomOpenMapDialog(Context context) {
        super(context);
    }

    /** 目的地的百度坐标和地址 */
    public void setLocation(double latitude, double longitude, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        // A null address becomes "" so it isn't written into the URI as "null".
        this.address = address == null ? "" : address;
    }

    @Override
    protected String[] getLabels() {
        return NAMES;
    }

    @Override
    protected void onItemClick(int index) {
        // index follows NAMES: 0, 1 and 2 pick the first, second and third app.
        String uri;
        if (index == 0) {
            uri = "baidumap://map/direction?destination=latlng:" + latitude + "," + longitude + "|name:" + address
                    + "&coord_type=bd09ll&mode=driving&src=" + context.getPackageName();
        } else {
            // gcj holds {latitude, longitude}, the order the two URIs below read it in.
            double[] gcj = bd09ToGcj02(latitude, longitude);
            if (index == 1) {
                uri = "androidamap://route?sourceApplication=" + context.getPackageName()
                        + "&dlat=" + gcj[0] + "&dlon=" + gcj[1] + "&dname=" + address + "&dev=0&t=0";
            } else {
                uri = "qqmap://map/routeplan?type=drive&to=" + address + "&tocoord=" + gcj[0] + "," + gcj[1]
                        + "&referer=" + context.getPackageName();
            }
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // NEW_TASK lets startActivity work even when context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("未安装" + NAMES[index]);
        }
    }

    @Override
    protected void onCancelClick() {
    }

    /** 百度坐标转国测局坐标，返回 {纬度, 经度} */
    private static double[] bd09ToGcj02(double lat, double lng) {
        double x = lng - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * Math.PI * 3000.0 / 180.0);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * Math.PI * 3000.0 / 180.0);
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }
}
