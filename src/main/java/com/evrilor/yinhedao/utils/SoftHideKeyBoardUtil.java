/*
 * Resizes an activity's content view to the visible window area while the soft keyboard covers
 * part of the screen. assistActivity builds an instance that only its global-layout listener keeps
 * alive. Call it after setContentView, because the first child of android.R.id.content is read at
 * once.
 */
package com.evrilor.yinhedao.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 沉浸式状态栏下 adjustResize 不起作用：软键盘弹出时把页面内容的高度改为可见区域的高度，
 * 让底部的输入框留在键盘上方；键盘收起时恢复
 */
public class SoftHideKeyBoardUtil {

    private final View mChildOfContent;
    private final ViewGroup.LayoutParams mLayoutParams;
    private int mUsableHeightPrevious;

    public static void assistActivity(Activity activity) {
        new SoftHideKeyBoardUtil(activity);
    }

    private SoftHideKeyBoardUtil(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mLayoutParams = mChildOfContent.getLayoutParams();
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
    }

    private void possiblyResizeChildOfContent() {
        Rect rect = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(rect);
        int usableHeight = rect.bottom;
        // mUsableHeightPrevious starts at 0, so the first pass always runs. The layout this method
        // requests fires the listener again with the same bottom, and that call stops here.
        if (usableHeight == mUsableHeightPrevious) {
            return;
        }
        int fullHeight = mChildOfContent.getRootView().getHeight();
        // 被遮住超过屏幕的 1/4 视为键盘弹出
        if (fullHeight - usableHeight > fullHeight / 4) {
            // E.g. with a 2000 px root and a visible bottom of 1200, 800 > 500, so the content
            // height is cut to 1200.
            mLayoutParams.height = usableHeight;
        } else {
            mLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        mChildOfContent.requestLayout();
        mUsableHeightPrevious = usableHeight;
    }
}
