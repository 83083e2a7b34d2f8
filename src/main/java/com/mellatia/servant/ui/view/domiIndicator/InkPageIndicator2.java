/*
 * Drives the inherited dot drawing from a ViewPager2. It registers a page-change callback, which
 * replaces the ViewPager listener the parent class implements.
 */
package com.mellatia.servant.ui.view.domiIndicator;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager2.widget.ViewPager2;

/**
 * The same dot indicator for a ViewPager2.
 */
public class InkPageIndicator2 extends InkPageIndicator {
    /**
     * Kept in a field so the same instance can be unregistered when another pager is attached.
     */
    private final ViewPager2.OnPageChangeCallback callback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            setCurrentPage(position);
        }
    };
    private ViewPager2 viewPager2;

    public InkPageIndicator2(Context context) {
        super(context);
    }

    public InkPageIndicator2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InkPageIndicator2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setViewPager(ViewPager2 viewPager) {
        if (viewPager2 != null) viewPager2.unregisterOnPageChangeCallback(callback);
        viewPager2 = viewPager;
        viewPager.registerOnPageChangeCallback(callback);
        // ViewPager2 adapters report their size through getItemCount. As in the parent, the count
        // is read only once, here.
        setPageCount(viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getItemCount());
        setCurrentPage(viewPager.getCurrentItem());
    }
}
