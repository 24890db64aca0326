/*
 * Binds the description-text layout, whose root is itself a HoundTextView with no other views. The
 * inflate overloads build the view from R.layout.v_calendar_event_description_text and pass it to
 * bind. bind casts the root and stores it twice, as the root and as eventDescriptionText, so both
 * references point at the same view.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class VCalendarEventDescriptionTextBinding implements ViewBinding {
  @NonNull
  private final HoundTextView rootView;

  @NonNull
  public final HoundTextView eventDescriptionText;

  private VCalendarEventDescriptionTextBinding(@NonNull HoundTextView rootView,
      @NonNull HoundTextView eventDescriptionText) {
    this.rootView = rootView;
    this.eventDescriptionText = eventDescriptionText;
  }

  @Override
  @NonNull
  public HoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VCalendarEventDescriptionTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VCalendarEventDescriptionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and the view is added separately, so the returned root is the text view
    // rather than the parent.
    View root = inflater.inflate(R.layout.v_calendar_event_description_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VCalendarEventDescriptionTextBinding bind(@NonNull View rootView) {
    // Rejects null up front; a null would otherwise pass the cast and yield a binding whose fields
    // are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so the field is the same object; a root of another type throws
    // ClassCastException here.
    HoundTextView eventDescriptionText = (HoundTextView) rootView;

    return new VCalendarEventDescriptionTextBinding((HoundTextView) rootView,
        eventDescriptionText);
  }
}
