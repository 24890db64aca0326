/*
 * Wraps the calendar list layout, whose root LinearLayout is exposed both by getRoot and as
 * itemContainer. inflate produces the view detached, optionally attaches it with addView, and
 * binds it. bind itself does no id lookups, only a null check and a cast.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;

public final class TwoCalendarDisplayListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemContainer;

  private TwoCalendarDisplayListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemContainer) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoCalendarDisplayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoCalendarDisplayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_calendar_display_list, parent, false);
    // Requires a non-null parent when attachToParent is true. The one-argument inflate avoids this
    // by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoCalendarDisplayListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view serves as container and root, so a root of another type throws
    // ClassCastException.
    LinearLayout itemContainer = (LinearLayout) rootView;

    return new TwoCalendarDisplayListBinding((LinearLayout) rootView, itemContainer);
  }
}
