/*
 * Binds the v_gmap_view layout, a FrameLayout root holding a MapView and a map_shield view, to
 * typed fields. Both inflate overloads end in bind, which finds map and map_shield by id and
 * treats the root itself as mapContainer.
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

public final class VGmapViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MapView map;

  /**
   * Same object as getRoot(); bind assigns it from a cast of the root, not a lookup.
   */
  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final View mapShield;

  private VGmapViewBinding(@NonNull FrameLayout rootView, @NonNull MapView map,
      @NonNull FrameLayout mapContainer, @NonNull View mapShield) {
    this.rootView = rootView;
    this.map = map;
    this.mapContainer = mapContainer;
    this.mapShield = mapShield;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VGmapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VGmapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; when attachToParent is true the view is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.v_gmap_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VGmapViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // The cast runs after map is found, so a missing map is reported before a root that is not a
      // FrameLayout throws ClassCastException.
      FrameLayout mapContainer = (FrameLayout) rootView;

      id = R.id.map_shield;
      View mapShield = ViewBindings.findChildViewById(rootView, id);
      if (mapShield == null) {
        break missingId;
      }

      return new VGmapViewBinding((FrameLayout) rootView, map, mapContainer, mapShield);
    }
    // id still holds R.id.map or R.id.map_shield, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
