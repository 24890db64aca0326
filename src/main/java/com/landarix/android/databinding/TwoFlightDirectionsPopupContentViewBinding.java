/*
 * Binds the two_flight_directions_popup_content_view layout: a FrameLayout root with two text
 * views, one for navigating to the arrival and one for navigating to the departure. Both inflate
 * overloads end in bind, which finds tv_navigate_to_arrival and then tv_navigate_to_departure
 * among the root's descendants. A missing view ends binding with a NullPointerException that names
 * its resource.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoFlightDirectionsPopupContentViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HoundTextView tvNavigateToArrival;

  @NonNull
  public final HoundTextView tvNavigateToDeparture;

  private TwoFlightDirectionsPopupContentViewBinding(@NonNull FrameLayout rootView,
      @NonNull HoundTextView tvNavigateToArrival, @NonNull HoundTextView tvNavigateToDeparture) {
    this.rootView = rootView;
    this.tvNavigateToArrival = tvNavigateToArrival;
    this.tvNavigateToDeparture = tvNavigateToDeparture;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoFlightDirectionsPopupContentViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoFlightDirectionsPopupContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView call below. parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.two_flight_directions_popup_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoFlightDirectionsPopupContentViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookup order decides what an error reports: if both text views are absent, the break happens
    // at tv_navigate_to_arrival and that name appears in the message.
    missingId: {
      id = R.id.tv_navigate_to_arrival;
      HoundTextView tvNavigateToArrival = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigateToArrival == null) {
        break missingId;
      }

      id = R.id.tv_navigate_to_departure;
      HoundTextView tvNavigateToDeparture = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigateToDeparture == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null. The root must be a FrameLayout or the
      // cast throws ClassCastException.
      return new TwoFlightDirectionsPopupContentViewBinding((FrameLayout) rootView,
          tvNavigateToArrival, tvNavigateToDeparture);
    }
    // Converts the id held at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
