/*
 * Binds a two-view layout, location and time, that is inflated straight into a caller-supplied
 * parent, so the parent itself becomes the binding's root. inflate adds the layout's views to the
 * parent, and bind then finds both text views beneath it, throwing a NullPointerException that
 * names the first id it cannot find.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoTimeAtLocationItemBinding implements ViewBinding {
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

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTimeAtLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout's views are added to it and it becomes the root, so
    // null fails fast.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument call attaches to parent, so its return value is unused and parent is what
    // gets bound.
    inflater.inflate(R.layout.two_time_at_location_item, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoTimeAtLocationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.location;
      HoundTextView location = ViewBindings.findChildViewById(rootView, R.id.location);
      if (location == null) {
        break missingId;
      }

      id = R.id.time;
      HoundTextView time = ViewBindings.findChildViewById(rootView, R.id.time);
      if (time == null) {
        break missingId;
      }

      return new TwoTimeAtLocationItemBinding(rootView, location, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
