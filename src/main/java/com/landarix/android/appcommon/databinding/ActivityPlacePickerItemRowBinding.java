/*
 * Binds one place picker row: a FrameLayout root with two HoundTextView children, one for the
 * place description and one for its name. bind checks the two ids in a fixed order and stops at
 * the first one missing, so a binding exists only when both text views are present.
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

import com.landarix.android.appcommon.R;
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
    // The inflater never attaches here; with attachToParent false the row stays detached, and
    // parent only shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_place_picker_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlacePickerItemRowBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its resource name.
    int id;
    // Example: if tv_place_description is found but tv_place_name is not, id holds
    // R.id.tv_place_name at the break and the exception names that view. If the description is
    // missing, the name is never looked up.
    missingId: {
      id = R.id.tv_place_description;
      HoundTextView tvPlaceDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceDescription == null) {
        break missingId;
      }

      id = R.id.tv_place_name;
      HoundTextView tvPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceName == null) {
        break missingId;
      }

      return new ActivityPlacePickerItemRowBinding((FrameLayout) rootView, tvPlaceDescription,
          tvPlaceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
