/*
 * Binds the two_detail_list_map layout: a RelativeLayout root holding two ImageView buttons
 * (btn_current_location, btn_recenter), a CardView item_view_container and a Google Maps MapView.
 * bind looks up these four children in that order. It returns a binding only when all four are
 * found and otherwise throws NullPointerException naming the first missing id. Nothing here
 * forwards lifecycle calls to the MapView; the binding only exposes it.
 */
package com.landarix.android.appcommon.databinding;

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
import com.landarix.android.appcommon.R;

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

  private TwoDetailListMapBinding(@NonNull final RelativeLayout rootView,
      @NonNull final ImageView btnCurrentLocation, @NonNull final ImageView btnRecenter,
      @NonNull final CardView itemViewContainer, @NonNull final MapView mapView) {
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
  public static TwoDetailListMapBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoDetailListMapBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent, when present, only provides layout params. The optional addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.two_detail_list_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoDetailListMapBinding bind(@NonNull final View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records the id before looking it up, so a break always leaves id naming the view
    // that was not found.
    missingId: {
      id = R.id.btn_current_location;
      final ImageView btnCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnCurrentLocation == null) {
        break missingId;
      }

      id = R.id.btn_recenter;
      final ImageView btnRecenter = ViewBindings.findChildViewById(rootView, id);
      if (btnRecenter == null) {
        break missingId;
      }

      id = R.id.item_view_container;
      final CardView itemViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemViewContainer == null) {
        break missingId;
      }

      id = R.id.map_view;
      // map_view must be the com.google.android.gms.maps.MapView class; another view type under
      // this id throws ClassCastException here.
      final MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // All four children are non-null at this point; the root must be a RelativeLayout.
      return new TwoDetailListMapBinding((RelativeLayout) rootView, btnCurrentLocation, btnRecenter,
          itemViewContainer, mapView);
    }
    // Example: a layout missing btn_recenter fails at the second lookup, and the message carries
    // the resource name for R.id.btn_recenter.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
