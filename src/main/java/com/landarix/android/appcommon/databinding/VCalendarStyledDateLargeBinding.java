/*
 * Binds the v_calendar_styled_date_large layout, a FrameLayout root wrapping one FrameLayout
 * child, dateContentContainer. Both inflate methods inflate detached, add the root to parent only
 * when asked, and end in bind. bind finds that child or throws a NullPointerException naming its
 * id.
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

public final class VCalendarStyledDateLargeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout dateContentContainer;

  private VCalendarStyledDateLargeBinding(@NonNull FrameLayout rootView,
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
  public static VCalendarStyledDateLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VCalendarStyledDateLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The explicit addView below does the attaching. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.v_calendar_styled_date_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VCalendarStyledDateLargeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported by name.
    int id;
    // The only child lookup breaks out with its id on failure. Success returns inside the block,
    // so the code after it runs only when the container is absent.
    missingId: {
      FrameLayout dateContentContainer = ViewBindings.findChildViewById(rootView, R.id.date_content_container);
      if (dateContentContainer == null) {
        id = R.id.date_content_container;
        break missingId;
      }
      // The unchecked cast throws ClassCastException if the root is not a FrameLayout, even though
      // the child lookup passed.
      return new VCalendarStyledDateLargeBinding((FrameLayout) rootView, dateContentContainer);
    }
    // The int id becomes its package:id/date_content_container name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
