/*
 * Binds the guest item layout, a single HoundTextView root with no named children, so the binding
 * exposes only getRoot. inflate builds the view from R.layout.v_calendar_guest_item, adds it to
 * parent when asked, and bind wraps it after a null check.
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

public final class VCalendarGuestItemBinding implements ViewBinding {
  @NonNull
  private final HoundTextView rootView;

  private VCalendarGuestItemBinding(@NonNull HoundTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VCalendarGuestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VCalendarGuestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false and the view is added separately, so bind always receives the inflated text
    // view rather than the parent.
    View root = inflater.inflate(R.layout.v_calendar_guest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VCalendarGuestItemBinding bind(@NonNull View rootView) {
    // Fails fast with the argument's name; a null would otherwise pass the cast unnoticed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a HoundTextView throws ClassCastException.
    return new VCalendarGuestItemBinding((HoundTextView) rootView);
  }
}
