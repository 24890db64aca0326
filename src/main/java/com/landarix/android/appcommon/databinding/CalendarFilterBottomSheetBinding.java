/*
 * Holds typed references to the calendar filter sheet's root LinearLayout and its three required
 * children: the calendars container, the done button text view and the handle image. The inflate
 * overloads build the layout without attaching, optionally add it to parent, and hand the root to
 * bind. bind looks the children up in a fixed order and stops at the first one absent, throwing
 * with that view's resource name, so a returned binding never holds a null field.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class CalendarFilterBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout calendarsContainer;

  @NonNull
  public final HoundTextView doneFilterButton;

  @NonNull
  public final ImageView handle;

  private CalendarFilterBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calendarsContainer, @NonNull HoundTextView doneFilterButton,
      @NonNull ImageView handle) {
    this.rootView = rootView;
    this.calendarsContainer = calendarsContainer;
    this.doneFilterButton = doneFilterButton;
    this.handle = handle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from parent's layout params
    // while attachment stays under the caller's flag; a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.calendar_filter_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarFilterBottomSheetBinding bind(@NonNull View rootView) {
    int missingId;
    ID_MISSING: {
      int calendarsContainer = R.id.calendars_container;
      LinearLayout calendarsContainer_;
      int doneFilterButton = R.id.done_filter_button;
      HoundTextView doneFilterButton_;
      int handle = R.id.handle;
      ImageView handle_;

      // The lookup searches the root's descendants, not the root itself, and its result is cast to
      // the declared local type, so a view with this id but a different class throws
      // ClassCastException.
      calendarsContainer_ = ViewBindings.findChildViewById(rootView, calendarsContainer);

      if (calendarsContainer_ == null)
      {
        missingId = calendarsContainer;
        break ID_MISSING;
      }

      doneFilterButton_ = ViewBindings.findChildViewById(rootView, doneFilterButton);

      if (doneFilterButton_ == null)
      {
        missingId = doneFilterButton;
        break ID_MISSING;
      }

      handle_ = ViewBindings.findChildViewById(rootView, handle);

      if (handle_ == null)
      {
        missingId = handle;
        break ID_MISSING;
      }

      return new CalendarFilterBottomSheetBinding((LinearLayout) rootView, calendarsContainer_, doneFilterButton_, handle_);
    }

    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
