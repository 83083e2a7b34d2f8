/*
 * Draws a row of dots that follows a ViewPager. setViewPager registers the view as a page listener
 * and copies the page count and current page, and later page selections move the highlight through
 * setCurrentPage. The size depends only on pageCount, dotRadius and gap, so a new count asks for a
 * new layout while a new page only redraws.
 */
package com.mellatia.servant.ui.view.domiIndicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Dot page indicator for a ViewPager: one dot per page, the current page's dot drawn solid.
 */
public class InkPageIndicator extends View implements ViewPager.OnPageChangeListener {
    protected int pageCount;
    protected int currentPage;
    /**
     * dotRadius is each dot's radius and gap is the distance between neighbouring dot centres,
     * both in px.
     */
    protected float dotRadius;
    protected float gap;
    protected final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;

    public InkPageIndicator(Context context) {
        this(context, null);
    }

    public InkPageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InkPageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = getResources().getDisplayMetrics().density;
        // At density 2 a dot has an 8 px radius and centres sit 24 px apart.
        dotRadius = 4 * density;
        gap = 12 * density;
        unselectedPaint.setColor(Color.parseColor("#80FFFFFF"));
        selectedPaint.setColor(Color.WHITE);
    }

    public void setViewPager(ViewPager viewPager) {
        // The old pager is unhooked first, so a replaced pager no longer moves the highlight.
        if (this.viewPager != null) this.viewPager.removeOnPageChangeListener(this);
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        // The count is read only here, so setPageCount must be called again if the adapter's size
        // changes. A missing adapter gives no dots.
        setPageCount(viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount());
        setCurrentPage(viewPager.getCurrentItem());
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        requestLayout();
        invalidate();
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For n pages this reduces to 2r + (n - 1) * gap, or 0 with no pages. With r 8 and gap 24,
        // three pages need 16 + 48 = 64 px plus padding.
        int w = (int) (pageCount * dotRadius * 2 + Math.max(0, pageCount - 1) * (gap - dotRadius * 2)) + getPaddingLeft() + getPaddingRight();
        int h = (int) (dotRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        // A currentPage outside 0..pageCount-1 leaves every dot unselected.
        for (int i = 0; i < pageCount; i++) {
            // Dots start at the left padding, and any extra width from the parent stays empty on
            // the right.
            float cx = getPaddingLeft() + dotRadius + i * gap;
            canvas.drawCircle(cx, cy, dotRadius, i == currentPage ? selectedPaint : unselectedPaint);
        }
    }

    /**
     * Scroll progress is not drawn; the highlight jumps only when a page is selected.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        setCurrentPage(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
