/*
 * A RecyclerView decoration that splits the spacing between adjacent columns so each column loses
 * the same width. The column is the adapter position modulo spanCount, which matches the real
 * column only when every item spans one cell.
 */
package com.evrilor.yinhedao.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格的等间距：列与列、行与行之间都是 spacing（px）；includeEdge 为 true 时四周也留 spacing
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // 每列分到的左右留白之和相同，各列宽度才一致
        if (includeEdge) {
            // E.g. with spanCount 3 and spacing 30, left/right are 30/10, 20/20 and 10/30. Every
            // column loses 40, and inner gaps are 10 + 20 = 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Same numbers without edges: 0/20, 10/10 and 20/0. Each column loses 20, and the gaps
            // stay 30.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
