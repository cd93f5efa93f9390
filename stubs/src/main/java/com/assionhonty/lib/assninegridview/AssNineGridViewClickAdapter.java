// Stand-in for AssNineGridView (com.assionhonty.lib.assninegridview), which no Maven registry serves.
// Holds the pictures of a grid; a tap on a cell opens its big image full screen (through the grid's
// image loader) and a tap on that closes it.
package com.assionhonty.lib.assninegridview;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import java.util.List;

public class AssNineGridViewClickAdapter {

    private final Context context;
    private final List<ImageInfo> imageInfo;

    public AssNineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo) {
        this.context = context;
        this.imageInfo = imageInfo;
    }

    public List<ImageInfo> getImageInfo() {
        return imageInfo;
    }

    protected void onImageItemClick(int index) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(imageView);
        if (AssNineGridView.getImageLoader() != null) {
            AssNineGridView.getImageLoader().onDisplayImage(context, imageView, imageInfo.get(index).getBigImageUrl());
        }
        dialog.show();
    }
}
