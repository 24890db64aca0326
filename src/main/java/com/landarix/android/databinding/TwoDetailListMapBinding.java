/*
 * Binds the two_detail_list_map layout: a RelativeLayout root holding a MapView from Google Maps,
 * two ImageViews and a CardView. inflate creates the view tree, and bind resolves the four
 * children by id in a fixed order. The binding is built only when all four are found, and its
 * fields are final references to those views.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.landarix.android.R;

public final class TwoDetailListMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCurrentLocation;

  @NonNull
  public final ImageView btnRecenter;

  @NonNull
  public final CardView itemViewContainer;

  @NonNull
  public final MapView mapView;

  private TwoDetailListMapBinding(@NonNull RelativeLayout rootView,
                                  @NonNull ImageView btnCurrentLocation,
                                  @NonNull ImageView btnRecenter,
                                  @NonNull CardView itemViewContainer, @NonNull MapView mapView) {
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
  public static TwoDetailListMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoDetailListMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from parent.
    // Passing attachToParent as true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.two_detail_list_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoDetailListMapBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it names the first missing child. For
    // example, if btn_current_location is found but btn_recenter is not, the message ends with the
    // resource name for id/btn_recenter. item_view_container and map_view are then never searched.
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
      CardView itemViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemViewContainer == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A missing child is therefore reported
      // even when the root is also of the wrong type.
      return new TwoDetailListMapBinding((RelativeLayout) rootView, btnCurrentLocation, btnRecenter,
          itemViewContainer, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
