/*
 * Binds an overlay layout whose LinearLayout root holds an ImageView and a HoundTextView. The root
 * is exposed twice, as getRoot() and as navTapTarget, so a listener set on navTapTarget acts on
 * the whole overlay. bind finds the two children by id and throws naming the first one missing.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class VEntTheaterNavDistanceOverlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageTheaterNavOverlay;

  /**
   * This is the same object as rootView, and no id lookup is done for it.
   */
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
    // A true attachToParent needs a non-null parent, because the root is added by addView rather
    // than by the inflater.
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
      id = R.id.image_theater_nav_overlay;
      ImageView imageTheaterNavOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imageTheaterNavOverlay == null) {
        break missingId;
      }

      // The tap target is the root layout itself
      LinearLayout navTapTarget = (LinearLayout) rootView;

      // The root needs no lookup, so only the image and this text view can trigger the missing-id
      // exception. If this view is absent, id stays R.id.tv_theater_distance_overlay for the
      // message.
      id = R.id.tv_theater_distance_overlay;
      HoundTextView tvTheaterDistanceOverlay = ViewBindings.findChildViewById(rootView, id);
      if (tvTheaterDistanceOverlay == null) {
        break missingId;
      }

      // rootView is cast again here and is identical to navTapTarget. A root that is not a
      // LinearLayout has already failed with ClassCastException at the earlier cast.
      return new VEntTheaterNavDistanceOverlayBinding((LinearLayout) rootView,
          imageTheaterNavOverlay, navTapTarget, tvTheaterDistanceOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
