/*
 * Wraps the v_calendar_view_button layout so callers can reach its views through typed fields
 * instead of repeated lookups. Both inflate overloads inflate the layout and pass the resulting
 * root to bind. bind finds the text child and builds the instance. bind can also be called on its
 * own with a view that has already been inflated.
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

public final class VCalendarViewButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout viewInCalendarButton;

  @NonNull
  public final HoundTextView viewInCalendarButtonText;

  private VCalendarViewButtonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout viewInCalendarButton,
      @NonNull HoundTextView viewInCalendarButtonText) {
    this.rootView = rootView;
    this.viewInCalendarButton = viewInCalendarButton;
    this.viewInCalendarButtonText = viewInCalendarButtonText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VCalendarViewButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VCalendarViewButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root rather than the parent,
    // and attaching is then done by hand. If attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.v_calendar_view_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VCalendarViewButtonBinding bind(@NonNull View rootView) {
    // Leaves the block when a required child view is missing.
    int id;
    missingId: {
      // The root is used as the button itself, so it needs no lookup. A root that is not a
      // FrameLayout fails here with a ClassCastException.
      FrameLayout viewInCalendarButton = (FrameLayout) rootView;

      id = R.id.view_in_calendar_button_text;
      HoundTextView viewInCalendarButtonText = ViewBindings.findChildViewById(rootView, id);
      if (viewInCalendarButtonText == null) {
        break missingId;
      }

      return new VCalendarViewButtonBinding((FrameLayout) rootView, viewInCalendarButton,
          viewInCalendarButtonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
