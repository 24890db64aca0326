/*
 * Binds one row made of a ConstraintLayout root with an active check image, an icon image and a
 * title text view. Rows are built through inflate, which can attach to a given parent, or through
 * bind on an existing row view. bind resolves all three children before constructing, so the
 * result is either a fully populated binding or an exception.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class CalendarFilterBottomSheetRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarFilterBottomSheetRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_filter_bottom_sheet_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarFilterBottomSheetRowBinding bind(@NonNull View rootView) {
    int missingId;
    ID_MISSING: {
      // Each id local pairs with an underscore-suffixed view local; missingId takes the id of
      // whichever lookup fails first, so with both icon and title absent the error names only
      // icon.
      int activeCheck = R.id.active_check;
      ImageView activeCheck_;
      int icon = R.id.icon;
      ImageView icon_;
      int title = R.id.title;
      HoundTextView title_;

      activeCheck_ = ViewBindings.findChildViewById(rootView, activeCheck);

      if (activeCheck_ == null)
      {
        missingId = activeCheck;
        break ID_MISSING;
      }

      icon_ = ViewBindings.findChildViewById(rootView, icon);

      if (icon_ == null)
      {
        missingId = icon;
        break ID_MISSING;
      }

      title_ = ViewBindings.findChildViewById(rootView, title);

      if (title_ == null)
      {
        missingId = title;
        break ID_MISSING;
      }

      // The root cast happens last, so a missing child is reported before a wrong root type would
      // raise ClassCastException.
      return new CalendarFilterBottomSheetRowBinding((ConstraintLayout) rootView, activeCheck_, icon_, title_);
    }

    // getResourceName turns the integer id into its package-qualified name for the message; an id
    // unknown to these resources would throw Resources.NotFoundException instead.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
