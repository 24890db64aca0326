/*
 * Binds a FrameLayout-rooted layout holding two text views, tvNavigateToArrival and
 * tvNavigateToDeparture. inflate builds the root detached, adds it to a parent only when asked,
 * and passes it to bind. bind finds both text views by ID and casts the root; a missing view
 * raises a NullPointerException naming its resource ID.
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
    // Inflating with no parent gives the root no parent layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoFlightDirectionsPopupContentViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens through addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.two_flight_directions_popup_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoFlightDirectionsPopupContentViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Arrival is searched before departure, so if both IDs are absent the message names the
    // arrival view, and the departure lookup never runs.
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

      // The root must be a FrameLayout, so a different root type fails this cast even when both
      // children exist.
      return new TwoFlightDirectionsPopupContentViewBinding((FrameLayout) rootView,
          tvNavigateToArrival, tvNavigateToDeparture);
    }
    // Converts the stored ID into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
