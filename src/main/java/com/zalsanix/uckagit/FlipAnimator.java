/*
 * Turns a view about a vertical axis through a given centre over 400 ms, and swaps which of two
 * views shows at the halfway point.
 */
package com.zalsanix.uckagit;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Turns a card over about its centre: halfway through, fromView hides and toView shows.
 */
public class FlipAnimator extends Animation {
    private final View fromView;
    private final View toView;
    private final float centerX;
    private final float centerY;
    private final Camera camera = new Camera();
    float direction = 1;

    public FlipAnimator(View fromView, View toView, int centerX, int centerY) {
        this.fromView = fromView;
        this.toView = toView;
        this.centerX = centerX;
        this.centerY = centerY;
        setDuration(400);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // The angle runs from 0 to 180. From halfway on it is lowered by 180, so the second half
        // runs from -90 to 0 and toView ends face-on: at t=0.75 the angle is 135-180=-45.
        float degrees = 180 * interpolatedTime;
        if (interpolatedTime >= 0.5f) {
            degrees -= 180;
            fromView.setVisibility(View.INVISIBLE);
            toView.setVisibility(View.VISIBLE);
        }
        Matrix matrix = t.getMatrix();
        camera.save();
        camera.rotateY(direction * degrees);
        camera.getMatrix(matrix);
        camera.restore();
        // The rotation is built about the origin, so moving the pivot to the centre before it and
        // back after it makes the card turn about its own centre.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
