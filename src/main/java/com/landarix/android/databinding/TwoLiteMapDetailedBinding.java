/*
 * Binds two_lite_map_detailed, whose FrameLayout root holds a MapView with id map and a
 * FrameLayout with id map_overlay. Fields and lookup order match the condensed map binding; only
 * the inflated layout differs. bind reports the first missing of those two ids and otherwise
 * returns a holder over the root.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.landarix.android.R;

public final class TwoLiteMapDetailedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MapView map;

  @NonNull
  public final FrameLayout mapOverlay;

  private TwoLiteMapDetailedBinding(@NonNull FrameLayout rootView, @NonNull MapView map,
      @NonNull FrameLayout mapOverlay) {
    this.rootView = rootView;
    this.map = map;
    this.mapOverlay = mapOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoLiteMapDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoLiteMapDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the detailed map layout; parent, if given, only supplies layout parameters at this
    // point.
    View root = inflater.inflate(R.layout.two_lite_map_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoLiteMapDetailedBinding bind(@NonNull View rootView) {
    int id;
    // If the map is present but the overlay is absent, the block exits after the second lookup
    // with id equal to R.id.map_overlay, so the thrown message names map_overlay.
    missingId: {
      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_overlay;
      FrameLayout mapOverlay = ViewBindings.findChildViewById(rootView, id);
      if (mapOverlay == null) {
        break missingId;
      }

      return new TwoLiteMapDetailedBinding((FrameLayout) rootView, map, mapOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
