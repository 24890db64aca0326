/*
 * Binds the gallery ViewPager into the page and releases it on unbind; a second unbind throws
 * IllegalStateException.
 */
package com.landarix.android.two.detail;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class DetailedImageGalleryPage_ViewBinding implements Unbinder {

    private DetailedImageGalleryPage target;

    public DetailedImageGalleryPage_ViewBinding(DetailedImageGalleryPage target, View source) {
        this.target = target;

        // The lookup throws when vp_gallery is absent or not a ViewPager, so binding fails before
        // the page can use it.
        target.galleryViewPager = Utils.findRequiredViewAsType(source, R.id.vp_gallery, "field 'galleryViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        DetailedImageGalleryPage target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.galleryViewPager = null;
    }
}
