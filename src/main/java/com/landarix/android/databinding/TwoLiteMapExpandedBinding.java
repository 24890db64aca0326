/*
 * Binds two_lite_map_expanded and exposes the FrameLayout root twice, as the root and as
 * houndMapExpanded, plus a MapView and an overlay found beneath it. bind casts the root once
 * before any lookup. It then looks up map and map_overlay in that order and throws for the first
 * one missing.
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

public final class TwoLiteMapExpandedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView; bind fills it from the cast root rather than by a lookup.
   */
  @NonNull
  public final FrameLayout houndMapExpanded;

  @NonNull
  public final MapView map;

  @NonNull
  public final FrameLayout mapOverlay;

  private TwoLiteMapExpandedBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout houndMapExpanded, @NonNull MapView map,
      @NonNull FrameLayout mapOverlay) {
    this.rootView = rootView;
    this.houndMapExpanded = houndMapExpanded;
    this.map = map;
    this.mapOverlay = mapOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoLiteMapExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoLiteMapExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_lite_map_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoLiteMapExpandedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs first, so a root that is not a FrameLayout throws ClassCastException before
      // any missing-id check; this one value fills both the root and houndMapExpanded.
      FrameLayout rootView_ = (FrameLayout) rootView;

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

      return new TwoLiteMapExpandedBinding(rootView_, rootView_, map, mapOverlay);
    }
    // Reached only by a break, so id here is either map or map_overlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
