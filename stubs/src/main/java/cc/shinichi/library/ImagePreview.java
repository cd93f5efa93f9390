// Stand-in for BigImageViewPager (cc.shinichi.library), which no Maven registry serves.
// Written from the app's calls: the builder keeps the activity, the list and the chosen index;
// start() shows the chosen picture full screen over that activity (loaded with Glide, the original
// URL or else the thumbnail) with "n/total" below it; a tap closes it. No paging or zooming.
package cc.shinichi.library;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.bean.ImageInfo;

public class ImagePreview {

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Activity context;
    private int index;
    private List<ImageInfo> imageInfoList = new ArrayList<>();

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Activity context) {
        this.context = context;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setImageInfoList(List<ImageInfo> imageInfoList) {
        this.imageInfoList = imageInfoList;
        return this;
    }

    public void start() {
        // A missing context or list, or an index out of range, returns silently here, whereas the
        // library's start() throws IllegalArgumentException in these cases.
        if (context == null || imageInfoList == null || index < 0 || index >= imageInfoList.size()) {
            return;
        }
        ImageInfo info = imageInfoList.get(index);
        // A Dialog over the caller takes the place of the library's own preview activity.
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        root.setOnClickListener(v -> dialog.dismiss());
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(imageView);
        TextView position = new TextView(context);
        position.setTextColor(Color.WHITE);
        position.setText((index + 1) + "/" + imageInfoList.size());
        root.addView(position, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        dialog.setContentView(root);
        String url = info.getOriginUrl() != null ? info.getOriginUrl() : info.getThumbnailUrl();
        Glide.with(context).load(url).into(imageView);
        dialog.show();
        // The preview reads the builder once; the activity is not kept after it.
        context = null;
    }
}
