/*
 * Binds two_lite_map_condensed, a FrameLayout root containing a MapView and a FrameLayout overlay.
 * bind finds the map first and the overlay second, so when both are absent the error names map.
 * The root is cast only when the holder is built, after both lookups pass.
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

public final class TwoLiteMapCondensedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The binding makes no MapView lifecycle calls; those are left to the code using this field.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final FrameLayout mapOverlay;

  private TwoLiteMapCondensedBinding(@NonNull FrameLayout rootView, @NonNull MapView map,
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
  public static TwoLiteMapCondensedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoLiteMapCondensedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind and getRoot then see.
    View root = inflater.inflate(R.layout.two_lite_map_condensed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoLiteMapCondensedBinding bind(@NonNull View rootView) {
    int id;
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

      return new TwoLiteMapCondensedBinding((FrameLayout) rootView, map, mapOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The fixed prefix is joined by concat with the resolved name, so a missing overlay yields the
    // prefix followed by the map_overlay resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
