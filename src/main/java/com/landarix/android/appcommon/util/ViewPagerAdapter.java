/*
 * Pages over the caller's own list object, which is stored rather than copied. Each view is its
 * own page key, so adding, removing and matching a page all work on the view itself.
 */
package com.landarix.android.appcommon.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages a fixed list of views, one page per view, in list order. An optional icon resource is
 * reported for every page, for page indicators that draw an icon per page.
 */
public class ViewPagerAdapter extends PagerAdapter {

    /**
     * Changes to this list change the pages; PagerAdapter expects notifyDataSetChanged after such
     * a change.
     */
    private final List<View> views;
    /**
     * 0 means no icon was given.
     */
    private final int iconResId;

    public ViewPagerAdapter(List<View> views) {
        this(views, 0);
    }

    /**
     * @param iconResId the drawable a page indicator shows for each page.
     */
    public ViewPagerAdapter(List<View> views, int iconResId) {
        this.views = views;
        this.iconResId = iconResId;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    /**
     * The indicator icon of the page, the same for all pages (0 when none was given).
     */
    public int getIconResId(int index) {
        // The index is ignored, because every page shares one icon.
        return iconResId;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        // The view must not already have a parent; ViewGroup.addView throws otherwise.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key returned by instantiateItem is the view itself, so it can be cast back and
        // removed.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison is enough, because the view and its key are the same object.
        return view == object;
    }
}
