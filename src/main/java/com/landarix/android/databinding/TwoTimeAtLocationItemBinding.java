/*
 * Binds the two_time_at_location_item layout, which is inflated directly into a required parent
 * instead of being returned as a standalone root. The binding exposes the layout's location and
 * time text views. The class does not implement ViewBinding, and its root is the parent that was
 * passed in.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoTimeAtLocationItemBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HoundTextView location;

  @NonNull
  public final HoundTextView time;

  private TwoTimeAtLocationItemBinding(@NonNull View rootView, @NonNull HoundTextView location,
      @NonNull HoundTextView time) {
    this.rootView = rootView;
    this.location = location;
    this.time = time;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTimeAtLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because it becomes the binding's root. A null parent throws here,
    // with parent named in the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the layout's views under parent. bind then runs on
    // parent, so getRoot() returns parent.
    inflater.inflate(R.layout.two_time_at_location_item, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoTimeAtLocationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.location;
      // Searches below the given root. location is checked before time, so it is the id reported
      // if both are missing.
      HoundTextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.time;
      HoundTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // There is no cast: the root is kept as a plain View, whatever type the parent is.
      return new TwoTimeAtLocationItemBinding(rootView, location, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
