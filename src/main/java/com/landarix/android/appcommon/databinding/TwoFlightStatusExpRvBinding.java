/*
 * Binds a LinearLayout-rooted layout holding a divider View and a SingleFlightStatusView. inflate
 * builds the root detached, attaches it to a parent only on request, and passes it to bind. bind
 * finds both children by ID, throwing with the first missing one's resource name, and then casts
 * the root.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.domain.flightstatus.view.SingleFlightStatusView;

public final class TwoFlightStatusExpRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The divider is typed as a plain View, so any view class under this ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final SingleFlightStatusView flightStatus;

  private TwoFlightStatusExpRvBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull SingleFlightStatusView flightStatus) {
    this.rootView = rootView;
    this.divider = divider;
    this.flightStatus = flightStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoFlightStatusExpRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without parent layout params and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoFlightStatusExpRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only through addView, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.two_flight_status_exp_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoFlightStatusExpRvBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The divider is searched before the status view, so if both are absent the exception names
    // the divider and the second lookup never runs.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flight_status;
      SingleFlightStatusView flightStatus = ViewBindings.findChildViewById(rootView, id);
      if (flightStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout, so another root type fails this cast after both children
      // were found.
      return new TwoFlightStatusExpRvBinding((LinearLayout) rootView, divider, flightStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
