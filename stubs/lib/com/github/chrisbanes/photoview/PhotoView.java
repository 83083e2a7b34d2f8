// Stand-in for PhotoView 2.x (com.github.chrisbanes.photoview, not served by any registry): an
// ImageView that pinch-zooms (1x to 3x), pans while zoomed, double-tap toggles 1x / 2x, and a
// single tap reaches the click listener.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 3f;

    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setZoom(getScaleX() * detector.getScaleFactor());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Double tap only toggles between 1x and 2x here, while PhotoView steps from the
                // minimum to its medium scale (1.75 by default), then to its maximum (3), then
                // back.
                setZoom(getScaleX() > MIN_SCALE ? MIN_SCALE : 2f);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (getScaleX() <= MIN_SCALE) return false;
                pan(getTranslationX() - dx, getTranslationY() - dy);
                return true;
            }
        });
    }

    public float getScale() {
        return getScaleX();
    }

    /**
     * This stub clamps an out-of-range scale to 1..3, while PhotoView throws
     * IllegalArgumentException for a scale outside its minimum and maximum.
     */
    public void setScale(float scale) {
        setZoom(scale);
    }

    private void setZoom(float scale) {
        float s = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale));
        setScaleX(s);
        setScaleY(s);
        pan(getTranslationX(), getTranslationY());
    }

    private void pan(float tx, float ty) {
        float maxX = getWidth() * (getScaleX() - 1f) / 2f;
        float maxY = getHeight() * (getScaleY() - 1f) / 2f;
        setTranslationX(Math.max(-maxX, Math.min(maxX, tx)));
        setTranslationY(Math.max(-maxY, Math.min(maxY, ty)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = scaleDetector.onTouchEvent(event);
        handled = gestureDetector.onTouchEvent(event) || handled;
        if (getScaleX() > MIN_SCALE && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled;
    }
}
