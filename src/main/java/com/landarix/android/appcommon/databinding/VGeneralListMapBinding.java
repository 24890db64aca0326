/*
 * Gives access to a layout whose RelativeLayout root holds a MapView, two ImageViews and a
 * FrameLayout container. Callers inflate it, with or without attaching it to a parent, and use the
 * public fields to reach each child. bind looks the four children up in a fixed order and throws
 * naming the first that is absent.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.landarix.android.appcommon.R;

public final class VGeneralListMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCurrentLocation;

  @NonNull
  public final ImageView btnRecenter;

  @NonNull
  public final FrameLayout itemViewContainer;

  @NonNull
  public final MapView mapView;

  private VGeneralListMapBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnCurrentLocation, @NonNull ImageView btnRecenter,
      @NonNull FrameLayout itemViewContainer, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.btnCurrentLocation = btnCurrentLocation;
    this.btnRecenter = btnRecenter;
    this.itemViewContainer = itemViewContainer;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VGeneralListMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, and the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VGeneralListMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params of the parent's type without attaching it. A
    // true attachToParent then needs parent to be non-null for addView.
    View root = inflater.inflate(R.layout.v_general_list_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VGeneralListMapBinding bind(@NonNull View rootView) {
    int id;
    // The order is btn_current_location, btn_recenter, item_view_container, map_view. id always
    // holds the id under search, so if only map_view is absent the message names map_view.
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

      id = R.id.item_view_container;
      FrameLayout itemViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemViewContainer == null) {
        break missingId;
      }

      id = R.id.map_view;
      // The lookup result is typed by this assignment. A view with this id of another type would
      // throw ClassCastException.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      return new VGeneralListMapBinding((RelativeLayout) rootView, btnCurrentLocation, btnRecenter,
          itemViewContainer, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
