/*
 * Binds the two_lite_map_detailed layout, using the same map and map_overlay ids as the condensed
 * map binding. inflate inflates the layout and forwards its root to bind, which finds both
 * children and wraps them with the root. A view tree inflated by other code can go straight to
 * bind. Instances hold only final view references set in the private constructor.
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
    View root = inflater.inflate(R.layout.two_lite_map_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoLiteMapDetailedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.map;
      // The result type is inferred from the assignment, so a view with this id that is not a
      // MapView fails with ClassCastException rather than returning null.
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_overlay;
      FrameLayout mapOverlay = ViewBindings.findChildViewById(rootView, id);
      if (mapOverlay == null) {
        break missingId;
      }

      // Casting the root means a layout whose top element is not a FrameLayout fails here with
      // ClassCastException.
      return new TwoLiteMapDetailedBinding((FrameLayout) rootView, map, mapOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
