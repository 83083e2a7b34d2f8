/*
 * Draws a ring: a light grey full circle with a purple arc over it whose sweep follows progress.
 * Both setters store their value and invalidate. onDraw applies the current stroke width to both
 * paints on every pass.
 */
package com.mellatia.servant.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度条，progress 为 0..100 的百分比
 */
public class CircleProgressBar extends View {

    private int progress = 0;
    private float strokeWidthDimension = 10f;
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setColor(Color.parseColor("#E6E6E6"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#783CF9"));
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Clamps to 0..100, so 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public float getStrokeWidthDimension() {
        return strokeWidthDimension;
    }

    public void setStrokeWidthDimension(float strokeWidthDimension) {
        this.strokeWidthDimension = strokeWidthDimension;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = strokeWidthDimension / 2f;
        // Insets the oval by half the stroke so the stroke stays inside the padded area. For
        // example, a 100x100 view with no padding and stroke 10 gets the oval 5,5,95,95.
        rect.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        bgPaint.setStrokeWidth(strokeWidthDimension);
        progressPaint.setStrokeWidth(strokeWidthDimension);
        canvas.drawArc(rect, 0f, 360f, false, bgPaint);
        // Starts at -90 degrees, the top, and sweeps clockwise 3.6 degrees per point, so progress
        // 25 ends at the right side.
        canvas.drawArc(rect, -90f, 360f * progress / 100f, false, progressPaint);
    }
}
