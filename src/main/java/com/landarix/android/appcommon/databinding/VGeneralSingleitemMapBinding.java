/*
 * Gives typed access to a layout whose FrameLayout root holds a MapView and two ImageViews,
 * btn_current_location and btn_recenter. It shares the map and button ids of the list map binding
 * but has no item container and a different root type. bind returns the four views or throws
 * naming the first missing child.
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

import com.google.android.gms.maps.MapView;
import com.landarix.android.appcommon.R;

public final class VGeneralSingleitemMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnCurrentLocation;

  @NonNull
  public final ImageView btnRecenter;

  @NonNull
  public final MapView mapView;

  private VGeneralSingleitemMapBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnCurrentLocation, @NonNull ImageView btnRecenter,
      @NonNull MapView mapView) {
    this.rootView = rootView;
    this.btnCurrentLocation = btnCurrentLocation;
    this.btnRecenter = btnRecenter;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VGeneralSingleitemMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VGeneralSingleitemMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent passed but attach false, the root gets layout params of the parent's type.
    // Attaching is a separate addView call that requires parent to be non-null.
    View root = inflater.inflate(R.layout.v_general_singleitem_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VGeneralSingleitemMapBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run current location, recenter, then map, and a break leaves id on the first absent
    // one. A missing map_view with both ImageViews present reports map_view.
    missingId: {
      id = R.id.btn_current_location;
      ImageView btnCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnCurrentLocation == null) {
        break missingId;
      }

      id = R.id.btn_recenter;
      ImageView btnRecenter = ViewBindings.findChildViewById(rootView, id);
      if (btnRecenter == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      return new VGeneralSingleitemMapBinding((FrameLayout) rootView, btnCurrentLocation,
          btnRecenter, mapView);
    }
    // The resource name gives a readable package:type/name string in place of the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
