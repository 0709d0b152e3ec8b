/*
 * An ImageView that scales itself between 1x and 4x with a two-finger pinch. It feeds every touch
 * to a ScaleGestureDetector and applies the running factor to scaleX and scaleY.
 */
package com.dalbenex.storemobile.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * 可双指缩放的图片（1~4倍）
 */
public class PinchImageView extends ImageView {
    private float scale = 1f;
    private final ScaleGestureDetector scaleDetector;

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Multiplies the running scale and clamps it: at 3x, a factor of 1.5 gives 4.5,
                // which is stored as 4.
                scale = Math.max(1f, Math.min(4f, scale * detector.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        //缩放中不当作点击
        if (scaleDetector.isInProgress() || event.getPointerCount() > 1) {
            return true;
        }
        return super.onTouchEvent(event);
    }
}
