/*
 * Slides an ImageView sideways by animating translationX over 300 ms. Each animation starts from
 * the current offset, so reversing mid-move carries on smoothly instead of jumping.
 */
package com.evrilor.yinhedao.utils;

import android.animation.ObjectAnimator;
import android.widget.ImageView;

/**
 * 半露在屏幕右边的按钮：左移半个宽度展开，右移回到原位收起
 */
public class ObjectAnimatorUtil {

    private static final long DURATION = 300;

    public static void leftMove(ImageView view) {
        ObjectAnimator.ofFloat(view, "translationX", view.getTranslationX(), -view.getWidth() / 2f)
                .setDuration(DURATION).start();
    }

    public static void rightMove(ImageView view) {
        ObjectAnimator.ofFloat(view, "translationX", view.getTranslationX(), 0f)
                .setDuration(DURATION).start();
    }
}
