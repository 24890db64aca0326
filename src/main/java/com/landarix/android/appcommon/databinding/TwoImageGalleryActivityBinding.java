/*
 * Gives typed access to the gallery screen layout, a FrameLayout root holding a close button and a
 * ViewPager. inflate builds the tree without attaching it, adds it to the parent only on request
 * and then binds. bind finds the button and the pager by id, in that order, and throws with the
 * resource name of the first one it cannot find.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.landarix.android.appcommon.R;

public final class TwoImageGalleryActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ViewPager vpGallery;

  private TwoImageGalleryActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnClose, @NonNull ViewPager vpGallery) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.vpGallery = vpGallery;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoImageGalleryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoImageGalleryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_image_gallery_activity, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoImageGalleryActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.vp_gallery;
      ViewPager vpGallery = ViewBindings.findChildViewById(rootView, id);
      if (vpGallery == null) {
        break missingId;
      }

      // The root cast assumes a FrameLayout; a root of another type throws ClassCastException, but
      // only after both children were found.
      return new TwoImageGalleryActivityBinding((FrameLayout) rootView, btnClose, vpGallery);
    }
    // Reached only through a break, so id names the view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
