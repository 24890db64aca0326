/*
 * Binds the two_lite_map_condensed layout. inflate builds the view tree and passes its root to
 * bind, which looks up the map and the map overlay by id and stores them, with the root, in a new
 * instance. bind can also be called directly on a tree inflated elsewhere. Each call yields a
 * separate binding whose view references are final and set once.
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

public final class TwoLiteMapCondensedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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
    // Passing parent with attachToRoot false lets the inflater build layout parameters from parent
    // while still returning the layout's own root, which bind needs. Attaching happens below only
    // when asked.
    View root = inflater.inflate(R.layout.two_lite_map_condensed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoLiteMapCondensedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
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
    // This point is reached only through a break, so id holds the first lookup that failed.
    // getResourceName turns that id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
