/*
 * Binds the v_calendar_view_button_fb layout, a LinearLayout root that holds the calendar button
 * and its label, to typed fields. The three-argument inflate passes the inflated root to bind.
 * bind looks up both children in turn and either returns a fully populated binding or throws.
 * Unlike the non-Fb calendar button binding, the button here is a child of the root and must be
 * found by id.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class VCalendarViewButtonFbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout viewInCalendarButton;

  @NonNull
  public final HoundTextView viewInCalendarButtonText;

  private VCalendarViewButtonFbBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout viewInCalendarButton,
      @NonNull HoundTextView viewInCalendarButtonText) {
    this.rootView = rootView;
    this.viewInCalendarButton = viewInCalendarButton;
    this.viewInCalendarButtonText = viewInCalendarButtonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VCalendarViewButtonFbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VCalendarViewButtonFbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_calendar_view_button_fb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VCalendarViewButtonFbBinding bind(@NonNull View rootView) {
    // Leaves the block when a required child view is missing.
    int id;
    // id is reassigned before each lookup, so when a lookup fails and the block is left, it holds
    // the id of the first missing view. For example, a layout lacking only
    // view_in_calendar_button_text breaks at the second check, and the exception names that id.
    missingId: {
      id = R.id.view_in_calendar_button;
      FrameLayout viewInCalendarButton = ViewBindings.findChildViewById(rootView, id);
      if (viewInCalendarButton == null) {
        break missingId;
      }

      id = R.id.view_in_calendar_button_text;
      HoundTextView viewInCalendarButtonText = ViewBindings.findChildViewById(rootView, id);
      if (viewInCalendarButtonText == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a wrong root type shows up as a
      // ClassCastException rather than a missing-view error.
      return new VCalendarViewButtonFbBinding((LinearLayout) rootView, viewInCalendarButton,
          viewInCalendarButtonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
