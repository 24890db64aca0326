/*
 * Binds the two_lite_map_expanded layout. inflate inflates it and forwards the root to bind, which
 * finds the map and map overlay by id. Unlike the other map bindings, it also exposes
 * houndMapExpanded, which is the root view itself rather than a looked-up child, so
 * houndMapExpanded and getRoot() return the same object. Instances hold only final references set
 * once in the private constructor.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.landarix.android.appcommon.R;

public final class TwoLiteMapExpandedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView, so changes made through either field affect one
   * view.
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
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is taken as is, with no id lookup, so this field can never cause the missing-view
      // error. The cast fails only if the root is not a FrameLayout.
      FrameLayout houndMapExpanded = (FrameLayout) rootView;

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

      return new TwoLiteMapExpandedBinding((FrameLayout) rootView, houndMapExpanded, map,
          mapOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
