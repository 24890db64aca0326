/*
 * Connects ActivityImageGallery to its layout. It stores the ViewPager in the activity's field and
 * attaches a click listener to the close button that calls onClose. unbind clears both and may run
 * only once.
 */
package com.landarix.android.two.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class ActivityImageGallery_ViewBinding implements Unbinder {
  private ActivityImageGallery target;

  private View view7f090100;

  public ActivityImageGallery_ViewBinding(ActivityImageGallery target) {
    // Uses the window's decor view as the root to search, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityImageGallery_ViewBinding(final ActivityImageGallery target, View source) {
    this.target = target;

    View view;
    target.galleryViewPager = Utils.findRequiredViewAsType(source, R.id.vp_gallery, "field 'galleryViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClose'");
    // Kept so that unbind can detach the listener it sets.
    view7f090100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityImageGallery target = this.target;
    // A second unbind throws, because target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.galleryViewPager = null;

    view7f090100.setOnClickListener(null);
    view7f090100 = null;
  }
}
