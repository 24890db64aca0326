/*
 * Binds the gallery activity's views for ButterKnife: the constructor finds the pager and close
 * button in the source view and routes close clicks to onClose, and unbind clears those references
 * once.
 */
package com.landarix.android.vertical.ent.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class ActivityImageGallery_ViewBinding implements Unbinder {
  private ActivityImageGallery target;

  private View view2131296512;

  public ActivityImageGallery_ViewBinding(ActivityImageGallery target) {
    // Searches from the window's decor view, so the content view must already be set, as it is
    // before ButterKnife.bind in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityImageGallery_ViewBinding(final ActivityImageGallery target, View source) {
    this.target = target;

    View view;
    target.galleryViewPager = Utils.findRequiredViewAsType(source, R.id.vp_gallery, "field 'galleryViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClose'");
    view2131296512 = view;
    // The debouncing listener ignores further clicks until it is re-enabled on the main thread, so
    // a quick double tap calls onClose once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClose(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityImageGallery target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.galleryViewPager = null;

    view2131296512.setOnClickListener(null);
    view2131296512 = null;
  }
}
