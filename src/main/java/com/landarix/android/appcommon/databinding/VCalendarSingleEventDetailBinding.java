/*
 * Wraps the v_calendar_single_event_detail layout, whose root is itself a SingleCalendarEvent, so
 * getRoot and the singleEvent field return the same object. Both inflate methods funnel into bind.
 * bind does no child lookup, so it can fail only on a null or wrongly typed root, never with a
 * missing-id error.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.viewholder.calendar.view.SingleCalendarEvent;

public final class VCalendarSingleEventDetailBinding implements ViewBinding {
  @NonNull
  private final SingleCalendarEvent rootView;

  @NonNull
  public final SingleCalendarEvent singleEvent;

  private VCalendarSingleEventDetailBinding(@NonNull SingleCalendarEvent rootView,
      @NonNull SingleCalendarEvent singleEvent) {
    this.rootView = rootView;
    this.singleEvent = singleEvent;
  }

  @Override
  @NonNull
  public SingleCalendarEvent getRoot() {
    return rootView;
  }

  @NonNull
  public static VCalendarSingleEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VCalendarSingleEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_calendar_single_event_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the detached root, or the root already added to parent when attachToParent was
    // true.
    return bind(root);
  }

  @NonNull
  public static VCalendarSingleEventDetailBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so without this guard a null root would yield a binding
    // whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root of another type throws ClassCastException here.
    SingleCalendarEvent singleEvent = (SingleCalendarEvent) rootView;

    return new VCalendarSingleEventDetailBinding((SingleCalendarEvent) rootView, singleEvent);
  }
}
