/*
 * Gives typed access to one calendar filter row: a ConstraintLayout root holding a check image, an
 * icon image and a title text view. inflate builds R.layout.calendar_filter_bottom_sheet_row and
 * can add it to a parent. bind looks up all three children, in field order, before calling the
 * private constructor.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class CalendarFilterBottomSheetRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by active_check; it is checked first, so it is the id reported when every child is
   * missing.
   */
  @NonNull
  public final ImageView activeCheck;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final HoundTextView title;

  private CalendarFilterBottomSheetRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activeCheck, @NonNull ImageView icon, @NonNull HoundTextView title) {
    this.rootView = rootView;
    this.activeCheck = activeCheck;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarFilterBottomSheetRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's root layout_* attributes are ignored until the caller sets params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarFilterBottomSheetRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; adding to it happens below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.calendar_filter_bottom_sheet_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarFilterBottomSheetRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Three lookups in order. If active_check and icon are found but title is not, id still holds
    // R.id.title when the block exits, so the message names title.
    missingId: {
      id = R.id.active_check;
      ImageView activeCheck = ViewBindings.findChildViewById(rootView, id);
      if (activeCheck == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      // The result is cast to HoundTextView on assignment, so a plain TextView under title would
      // fail with ClassCastException.
      HoundTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails with ClassCastException here.
      return new CalendarFilterBottomSheetRowBinding((ConstraintLayout) rootView, activeCheck, icon,
          title);
    }
    // getResourceName turns the failing id into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
