/*
 * Binds the v_alarm_day_highlighted layout, which, like the plain day binding, consists of a
 * single text view serving as the root, with no children looked up.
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

public final class VAlarmDayHighlightedBinding implements ViewBinding {
  @NonNull
  private final HoundTextView rootView;

  private VAlarmDayHighlightedBinding(@NonNull HoundTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VAlarmDayHighlightedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the text view is returned detached and without layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VAlarmDayHighlightedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so root is the text view itself; attaching happens only through
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.v_alarm_day_highlighted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VAlarmDayHighlightedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Only null is checked; a root that is not a HoundTextView fails at this cast.
    return new VAlarmDayHighlightedBinding((HoundTextView) rootView);
  }
}
