/*
 * Binds the modify-item button layout, whose single view is a HoundTextView root with no named
 * children, so the binding exposes only getRoot. inflate builds it from
 * R.layout.v_calendar_modify_item_button, adds it to parent when asked, and bind wraps it after a
 * null check.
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

public final class VCalendarModifyItemButtonBinding implements ViewBinding {
  @NonNull
  private final HoundTextView rootView;

  private VCalendarModifyItemButtonBinding(@NonNull HoundTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VCalendarModifyItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VCalendarModifyItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false and the view is added separately, so bind gets the text view rather than the
    // parent.
    View root = inflater.inflate(R.layout.v_calendar_modify_item_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VCalendarModifyItemButtonBinding bind(@NonNull View rootView) {
    // Fails fast with the argument's name, since a null root would pass the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a HoundTextView.
    return new VCalendarModifyItemButtonBinding((HoundTextView) rootView);
  }
}
