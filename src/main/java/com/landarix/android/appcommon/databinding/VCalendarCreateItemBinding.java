/*
 * Binds a layout with a FrameLayout root that wraps one SingleCalendarEvent view, found by the id
 * single_event.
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
import com.landarix.android.two.viewholder.calendar.view.SingleCalendarEvent;

public final class VCalendarCreateItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SingleCalendarEvent singleEvent;

  private VCalendarCreateItemBinding(@NonNull FrameLayout rootView,
      @NonNull SingleCalendarEvent singleEvent) {
    this.rootView = rootView;
    this.singleEvent = singleEvent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VCalendarCreateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VCalendarCreateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the FrameLayout itself; addView attaches it only
    // when asked, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.v_calendar_create_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VCalendarCreateItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // There is only one lookup here, so any failure names single_event.
    missingId: {
      id = R.id.single_event;
      SingleCalendarEvent singleEvent = ViewBindings.findChildViewById(rootView, id);
      if (singleEvent == null) {
        break missingId;
      }

      // The root must be a FrameLayout to pass this cast; the child must be a SingleCalendarEvent
      // for the typed lookup to hold.
      return new VCalendarCreateItemBinding((FrameLayout) rootView, singleEvent);
    }
    // The int id is resolved to its package:id/name form so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
