/*
 * Supplies AssNineGridView with a Glide-backed loader that loads each URL straight into the grid's
 * ImageView and never offers a cached bitmap, returning null instead.
 */
package com.evrilor.yinhedao.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.assionhonty.lib.assninegridview.AssNineGridView;
import com.bumptech.glide.Glide;

class GlideImageLoader implements AssNineGridView.ImageLoader {

    /**
     * Glide加载图片
     */
    @Override
    public void onDisplayImage(final Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public Bitmap getCacheImage(String url) {
        return null;
    }
}
