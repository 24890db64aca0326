/*
 * Binds a layout whose root is a SingleFlightStatusView, exposing that one view both as the root
 * and as flightStatus. inflate builds it detached, adds it to a parent only when asked, and passes
 * it to bind, which null-checks and casts it.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;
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
    // With no parent, the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoFlightStatusCondRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, and attachToParent true needs a non-null parent because
    // addView is called on it.
    View root = inflater.inflate(R.layout.two_flight_status_cond_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoFlightStatusCondRvBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flightStatus is the root itself rather than a child found by ID, so both fields refer to one
    // object, and a root of another type fails here with ClassCastException.
    SingleFlightStatusView flightStatus = (SingleFlightStatusView) rootView;

    return new TwoFlightStatusCondRvBinding((SingleFlightStatusView) rootView, flightStatus);
  }
}
