/*
 * Folds a TextView to maxLines lines ending in an ellipsis and toggles it on tap. A
 * caller-supplied listener replaces the toggle.
 */
package com.evrilor.yinhedao.widget;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/**
 * 长内容折叠显示：超过 maxLines 行以 "…" 结尾，点击展开全文，再点收起
 */
public class CustomContentShowTextViewUtils {

    /**
     * @param content 已显示在 textView 上的内容，为空时不折叠
     * @param onClickListener 不为空时点击交给它处理，不再展开/收起
     */
    public static void limitString(String content, final TextView textView, final int maxLines,
                                   final View.OnClickListener onClickListener) {
        // Returns before touching the view, so any earlier line limit and click listener stay as
        // they were.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        textView.setMaxLines(maxLines);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                    return;
                }
                // The folded state is read back from the view. With maxLines 3, the first tap sets
                // Integer.MAX_VALUE and the next tap sets 3 again.
                boolean folded = textView.getMaxLines() == maxLines;
                textView.setMaxLines(folded ? Integer.MAX_VALUE : maxLines);
            }
        });
    }
}
