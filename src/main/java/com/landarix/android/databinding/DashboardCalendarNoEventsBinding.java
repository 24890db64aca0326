/*
 * Binds the dashboard_calendar_no_events layout, a LinearLayout root holding one required
 * HoundTextView. Either inflate method inflates the layout and hands the root to bind. bind finds
 * the text view by id and builds the binding, or throws a NullPointerException naming the id when
 * the view is absent.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class DashboardCalendarNoEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView emptyEventsTv;

  private DashboardCalendarNoEventsBinding(@NonNull LinearLayout rootView,
      @NonNull HoundTextView emptyEventsTv) {
    this.rootView = rootView;
    this.emptyEventsTv = emptyEventsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardCalendarNoEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardCalendarNoEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new LinearLayout rather than parent.
    // Attaching, when asked for, is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.dashboard_calendar_no_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardCalendarNoEventsBinding bind(@NonNull View rootView) {
    // Leaves the block if the view is missing; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.empty_events_tv;
      HoundTextView emptyEventsTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyEventsTv == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds, and it throws ClassCastException if the root
      // is not a LinearLayout.
      return new DashboardCalendarNoEventsBinding((LinearLayout) rootView, emptyEventsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
