// Stand-in for AssNineGridView (com.assionhonty.lib.assninegridview), which no Maven registry serves.
// Written from the app's calls: a grid of up to nine square cells (three a row, two a row for four
// pictures) showing the adapter's thumbnails through the image loader set once for the app.
package com.assionhonty.lib.assninegridview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class AssNineGridView extends ViewGroup {

    public interface ImageLoader {

        void onDisplayImage(Context context, ImageView imageView, String url);

        Bitmap getCacheImage(String url);
    }

    private static ImageLoader imageLoader;
    private final int gap;

    public AssNineGridView(Context context) {
        this(context, null);
    }

    public AssNineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Spacing is fixed at 3 dp and XML attributes are not read, whereas the library takes its
        // spacing and sizes from layout attributes.
        gap = (int) (3 * context.getResources().getDisplayMetrics().density);
    }

    public static void setImageLoader(ImageLoader loader) {
        imageLoader = loader;
    }

    public static ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setAdapter(AssNineGridViewClickAdapter adapter) {
        removeAllViews();
        List<ImageInfo> list = adapter.getImageInfo();
        for (int i = 0; i < Math.min(9, list.size()); i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            final int index = i;
            imageView.setOnClickListener(v -> adapter.onImageItemClick(index));
            addView(imageView);
            if (imageLoader != null) {
                imageLoader.onDisplayImage(getContext(), imageView, list.get(i).getThumbnailUrl());
            }
        }
        requestLayout();
    }

    private int columns() {
        return getChildCount() == 4 ? 2 : Math.min(3, getChildCount());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = (width - getPaddingLeft() - getPaddingRight() - 2 * gap) / 3;
        int count = getChildCount();
        int rows = count == 0 ? 0 : (count + columns() - 1) / columns();
        int spec = MeasureSpec.makeMeasureSpec(Math.max(cell, 0), MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(spec, spec);
        }
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * gap + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int columns = columns();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int size = child.getMeasuredWidth();
            int left = getPaddingLeft() + (i % columns) * (size + gap);
            int top = getPaddingTop() + (i / columns) * (size + gap);
            child.layout(left, top, left + size, top + size);
        }
    }
}
