package com.zalsanix.uckagit;

import android.view.View;

/**
 * FlipAnimator turning the other way, from a card's back to its face.
 */
public class FlipAnimatorReverse extends FlipAnimator {

    public FlipAnimatorReverse(View fromView, View toView, int centerX, int centerY) {
        super(fromView, toView, centerX, centerY);
        // Negates the camera angle, so the same sweep turns the other way.
        direction = -1;
    }
}
