/*
 * Binds an overlay that shows a theater navigation image next to a distance HoundTextView, with
 * the LinearLayout root also serving as navTapTarget. Both inflate overloads end in bind, which
 * finds the image and the text view below the root and reuses the root itself for the tap target.
 * The two fields that reference the root, navTapTarget and getRoot(), therefore always return the
 * same object.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class VEntTheaterNavDistanceOverlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageTheaterNavOverlay;

  @NonNull
  public final LinearLayout navTapTarget;

  @NonNull
  public final HoundTextView tvTheaterDistanceOverlay;

  private VEntTheaterNavDistanceOverlayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageTheaterNavOverlay, @NonNull LinearLayout navTapTarget,
      @NonNull HoundTextView tvTheaterDistanceOverlay) {
    this.rootView = rootView;
    this.imageTheaterNavOverlay = imageTheaterNavOverlay;
    this.navTapTarget = navTapTarget;
    this.tvTheaterDistanceOverlay = tvTheaterDistanceOverlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VEntTheaterNavDistanceOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VEntTheaterNavDistanceOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The overlay is inflated without attaching, so attachToParent decides whether it is added. A
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.v_ent_theater_nav_distance_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VEntTheaterNavDistanceOverlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is looked up first, so if it is missing, the error names
      // image_theater_nav_overlay even when the distance text is missing too.
      id = R.id.image_theater_nav_overlay;
      ImageView imageTheaterNavOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imageTheaterNavOverlay == null) {
        break missingId;
      }

      // navTapTarget is the root itself, so it is cast rather than searched for. A click listener
      // set on it covers the whole overlay.
      LinearLayout navTapTarget = (LinearLayout) rootView;

      // This lookup runs only after the image was found. On failure, id holds
      // tv_theater_distance_overlay, and that name goes into the message.
      id = R.id.tv_theater_distance_overlay;
      HoundTextView tvTheaterDistanceOverlay = ViewBindings.findChildViewById(rootView, id);
      if (tvTheaterDistanceOverlay == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as navTapTarget.
      return new VEntTheaterNavDistanceOverlayBinding((LinearLayout) rootView,
          imageTheaterNavOverlay, navTapTarget, tvTheaterDistanceOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
