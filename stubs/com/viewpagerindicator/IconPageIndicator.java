// Stand-in for ViewPagerIndicator's IconPageIndicator (com.viewpagerindicator), which is served
// only as a 2012 apklib that a Maven build cannot use. It follows a support or androidx ViewPager
// and draws one small circle per page, filled for the current page, centred in the view; page
// changes are passed on to the listener set with setOnPageChangeListener.
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Extends View, not HorizontalScrollView as the library's IconPageIndicator does, and draws
 * circles for any adapter, where the library shows each page's icon and needs an IconPagerAdapter.
 */
public class IconPageIndicator extends View implements PageIndicator {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private android.support.v4.view.ViewPager supportPager;
    private androidx.viewpager.widget.ViewPager androidxPager;
    private android.support.v4.view.ViewPager.OnPageChangeListener supportListener;
    private androidx.viewpager.widget.ViewPager.OnPageChangeListener androidxListener;

    private final android.support.v4.view.ViewPager.OnPageChangeListener supportPagerListener =
            new android.support.v4.view.ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    if (supportListener != null) {
                        supportListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    invalidate();
                    if (supportListener != null) {
                        supportListener.onPageSelected(position);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    if (supportListener != null) {
                        supportListener.onPageScrollStateChanged(state);
                    }
                }
            };

    private final androidx.viewpager.widget.ViewPager.OnPageChangeListener androidxPagerListener =
            new androidx.viewpager.widget.ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    if (androidxListener != null) {
                        androidxListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    invalidate();
                    if (androidxListener != null) {
                        androidxListener.onPageSelected(position);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    if (androidxListener != null) {
                        androidxListener.onPageScrollStateChanged(state);
                    }
                }
            };

    public IconPageIndicator(Context context) {
        this(context, null);
    }

    public IconPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFFFFF);
    }

    /**
     * Accepts a pager with no adapter, which then draws nothing, unlike the library, which throws
     * IllegalStateException.
     */
    @Override
    public void setViewPager(android.support.v4.view.ViewPager viewPager) {
        detach();
        supportPager = viewPager;
        viewPager.addOnPageChangeListener(supportPagerListener);
        invalidate();
    }

    /**
     * Accepts a pager with no adapter, as the support overload does.
     */
    @Override
    public void setViewPager(androidx.viewpager.widget.ViewPager viewPager) {
        detach();
        androidxPager = viewPager;
        viewPager.addOnPageChangeListener(androidxPagerListener);
        invalidate();
    }

    @Override
    public void setOnPageChangeListener(android.support.v4.view.ViewPager.OnPageChangeListener listener) {
        supportListener = listener;
    }

    @Override
    public void setOnPageChangeListener(androidx.viewpager.widget.ViewPager.OnPageChangeListener listener) {
        androidxListener = listener;
    }

    private void detach() {
        if (supportPager != null) {
            supportPager.removeOnPageChangeListener(supportPagerListener);
            supportPager = null;
        }
        if (androidxPager != null) {
            androidxPager.removeOnPageChangeListener(androidxPagerListener);
            androidxPager = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count;
        int current;
        if (supportPager != null && supportPager.getAdapter() != null) {
            count = supportPager.getAdapter().getCount();
            current = supportPager.getCurrentItem();
        } else if (androidxPager != null && androidxPager.getAdapter() != null) {
            count = androidxPager.getAdapter().getCount();
            current = androidxPager.getCurrentItem();
        } else {
            return;
        }
        if (count == 0) {
            return;
        }
        float radius = Math.min(getHeight() / 2f, getResources().getDisplayMetrics().density * 3f);
        float spacing = radius * 4f;
        float startX = (getWidth() - spacing * (count - 1)) / 2f;
        float centerY = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setStyle(i == current ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(startX + spacing * i, centerY, radius, paint);
        }
    }
}
