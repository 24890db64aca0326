/*
 * Binds a layout whose root is a LinearLayout holding a divider view and a SingleFlightStatusView,
 * so callers get typed references instead of repeated id lookups. Both inflate overloads inflate
 * the layout and pass the new root to bind. bind resolves each child by id and builds the
 * immutable holder, or throws an exception naming the first id it cannot find.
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
import com.landarix.android.domain.flightstatus.view.SingleFlightStatusView;

public final class TwoFlightStatusExpRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoFlightStatusExpRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching happens
    // by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.two_flight_status_exp_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoFlightStatusExpRvBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the missing view's id. If
    // both views are absent, only divider is reported, because it is checked first.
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

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new TwoFlightStatusExpRvBinding((LinearLayout) rootView, divider, flightStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
