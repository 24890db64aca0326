/*
 * Binds a place-picker list row, a FrameLayout root holding two text views for a place's name and
 * description. Rows can be inflated with a parent so they get that parent's layout params while
 * staying detached. bind looks up the description first and then the name, and builds the object
 * only when both exist. Otherwise it names the first absent id in an exception.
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

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class ActivityPlacePickerItemRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HoundTextView tvPlaceDescription;

  @NonNull
  public final HoundTextView tvPlaceName;

  private ActivityPlacePickerItemRowBinding(@NonNull FrameLayout rootView,
      @NonNull HoundTextView tvPlaceDescription, @NonNull HoundTextView tvPlaceName) {
    this.rootView = rootView;
    this.tvPlaceDescription = tvPlaceDescription;
    this.tvPlaceName = tvPlaceName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlacePickerItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlacePickerItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_place_picker_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlacePickerItemRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The description is searched before the name, so a row missing both views reports
    // tv_place_description.
    missingId: {
      id = R.id.tv_place_description;
      HoundTextView tvPlaceDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceDescription == null) {
        break missingId;
      }

      // Reached only after the description was found, so an error here always names tv_place_name.
      id = R.id.tv_place_name;
      HoundTextView tvPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceName == null) {
        break missingId;
      }

      // The cast requires the row's root to be a FrameLayout, otherwise it throws a
      // ClassCastException after both lookups succeed.
      return new ActivityPlacePickerItemRowBinding((FrameLayout) rootView, tvPlaceDescription,
          tvPlaceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
