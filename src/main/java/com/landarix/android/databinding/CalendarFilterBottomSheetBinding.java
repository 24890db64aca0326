/*
 * Gives typed access to a calendar filter bottom sheet: a LinearLayout root with a container for
 * calendar entries, a done button text view and a handle image. inflate builds
 * R.layout.calendar_filter_bottom_sheet and can add it to a parent. bind looks up the three
 * children in field order before building the instance.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class CalendarFilterBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by calendars_container and checked first, so it is the id reported whenever it is
   * missing, whatever else is absent.
   */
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
    // Inflates without a parent, so the root's layout_* attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.calendar_filter_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarFilterBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Three lookups. If calendars_container is present but both done_filter_button and handle are
    // missing, done_filter_button is reported because it is checked second.
    missingId: {
      id = R.id.calendars_container;
      LinearLayout calendarsContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarsContainer == null) {
        break missingId;
      }

      id = R.id.done_filter_button;
      HoundTextView doneFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (doneFilterButton == null) {
        break missingId;
      }

      id = R.id.handle;
      ImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new CalendarFilterBottomSheetBinding((LinearLayout) rootView, calendarsContainer,
          doneFilterButton, handle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
