/*
 * Binds the two_flight_status_cond_rv layout, whose only view is a SingleFlightStatusView at its
 * root. bind does no id lookups; it casts the root and stores it both as the root and as
 * flightStatus, so both refer to the same object.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;
import com.landarix.android.domain.flightstatus.view.SingleFlightStatusView;

public final class TwoFlightStatusCondRvBinding implements ViewBinding {
  @NonNull
  private final SingleFlightStatusView rootView;

  @NonNull
  public final SingleFlightStatusView flightStatus;

  private TwoFlightStatusCondRvBinding(@NonNull SingleFlightStatusView rootView,
      @NonNull SingleFlightStatusView flightStatus) {
    this.rootView = rootView;
    this.flightStatus = flightStatus;
  }

  @Override
  @NonNull
  public SingleFlightStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoFlightStatusCondRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoFlightStatusCondRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true, parent must be non-null for the addView call
    // below.
    View root = inflater.inflate(R.layout.two_flight_status_cond_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoFlightStatusCondRvBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what turns a null root into an immediate
    // failure with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is a different view type.
    SingleFlightStatusView flightStatus = (SingleFlightStatusView) rootView;

    return new TwoFlightStatusCondRvBinding((SingleFlightStatusView) rootView, flightStatus);
  }
}
