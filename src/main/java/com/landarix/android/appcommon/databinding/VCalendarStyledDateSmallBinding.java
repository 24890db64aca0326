/*
 * Gives typed access to the small styled calendar date layout: its FrameLayout root and one
 * required container found beneath it. Both inflate overloads end in bind, which either returns
 * the handle or throws with the resource name of the missing view.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;

public final class VCalendarStyledDateSmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout dateContentContainer;

  private VCalendarStyledDateSmallBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dateContentContainer) {
    this.rootView = rootView;
    this.dateContentContainer = dateContentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VCalendarStyledDateSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no parent layout parameters and stays detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VCalendarStyledDateSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout's own root; a given parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.v_calendar_styled_date_small, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VCalendarStyledDateSmallBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup sets id and breaks out of this labeled block, which skips the return and
    // falls through to the exception.
    missingId: {
      FrameLayout dateContentContainer = ViewBindings.findChildViewById(rootView, R.id.date_content_container);
      if (dateContentContainer == null) {
        id = R.id.date_content_container;
        break missingId;
      }

      return new VCalendarStyledDateSmallBinding((FrameLayout) rootView, dateContentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
