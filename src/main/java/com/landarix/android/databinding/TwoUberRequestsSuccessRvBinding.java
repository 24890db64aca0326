/*
 * Binds the two_uber_requests_success_rv layout, a LinearLayout root whose children include two
 * ViewAnimators, a request summary row, a vehicle info row, a loading panel with its indicator and
 * two text views, and a no-driver icon. inflate creates the view and passes the root to bind. bind
 * resolves nine children in a fixed order and builds the binding only when every one is found. The
 * first absent id is reported by resource name in a NullPointerException, and the typed views are
 * exposed as final fields.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.domain.uber.view.UberRequestSummaryRow;
import com.landarix.android.domain.uber.view.UberVehicleInfoRow;
import com.landarix.android.vertical.common.view.CircularImageView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoUberRequestsSuccessRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewAnimator actionButton;

  @NonNull
  public final CircularImageView iconNoDriver;

  @NonNull
  public final ImageView loadingIndicator;

  @NonNull
  public final UberRequestSummaryRow requestSummaryRow;

  @NonNull
  public final HoundTextView tvLoadingPrimary;

  @NonNull
  public final HoundTextView tvLoadingSecondary;

  @NonNull
  public final ViewAnimator vehicleInfoContainer;

  @NonNull
  public final LinearLayout vehicleInfoLoading;

  @NonNull
  public final UberVehicleInfoRow vehicleInfoRow;

  /**
   * Private, so instances are built only by bind once all nine children have been found.
   */
  private TwoUberRequestsSuccessRvBinding(@NonNull LinearLayout rootView,
      @NonNull ViewAnimator actionButton, @NonNull CircularImageView iconNoDriver,
      @NonNull ImageView loadingIndicator, @NonNull UberRequestSummaryRow requestSummaryRow,
      @NonNull HoundTextView tvLoadingPrimary, @NonNull HoundTextView tvLoadingSecondary,
      @NonNull ViewAnimator vehicleInfoContainer, @NonNull LinearLayout vehicleInfoLoading,
      @NonNull UberVehicleInfoRow vehicleInfoRow) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.iconNoDriver = iconNoDriver;
    this.loadingIndicator = loadingIndicator;
    this.requestSummaryRow = requestSummaryRow;
    this.tvLoadingPrimary = tvLoadingPrimary;
    this.tvLoadingSecondary = tvLoadingSecondary;
    this.vehicleInfoContainer = vehicleInfoContainer;
    this.vehicleInfoLoading = vehicleInfoLoading;
    this.vehicleInfoRow = vehicleInfoRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoUberRequestsSuccessRvBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoUberRequestsSuccessRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the parent only supplies layout params and the root itself is
    // returned; attaching, if requested, happens just below.
    View root = inflater.inflate(R.layout.two_uber_requests_success_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoUberRequestsSuccessRvBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed. For example,
    // if vehicle_info_container is missing, the first six lookups succeed and the exception names
    // vehicle_info_container. Each result is typed by its declaration, so a view of another class
    // under one of these ids fails with ClassCastException at assignment.
    missingId: {
      id = R.id.action_button;
      ViewAnimator actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.icon_no_driver;
      CircularImageView iconNoDriver = ViewBindings.findChildViewById(rootView, id);
      if (iconNoDriver == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ImageView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.request_summary_row;
      UberRequestSummaryRow requestSummaryRow = ViewBindings.findChildViewById(rootView, id);
      if (requestSummaryRow == null) {
        break missingId;
      }

      id = R.id.tv_loading_primary;
      HoundTextView tvLoadingPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingPrimary == null) {
        break missingId;
      }

      id = R.id.tv_loading_secondary;
      HoundTextView tvLoadingSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingSecondary == null) {
        break missingId;
      }

      id = R.id.vehicle_info_container;
      ViewAnimator vehicleInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInfoContainer == null) {
        break missingId;
      }

      id = R.id.vehicle_info_loading;
      LinearLayout vehicleInfoLoading = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInfoLoading == null) {
        break missingId;
      }

      id = R.id.vehicle_info_row;
      UberVehicleInfoRow vehicleInfoRow = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInfoRow == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new TwoUberRequestsSuccessRvBinding((LinearLayout) rootView, actionButton, iconNoDriver,
          loadingIndicator, requestSummaryRow, tvLoadingPrimary, tvLoadingSecondary,
          vehicleInfoContainer, vehicleInfoLoading, vehicleInfoRow);
    }
    // Converts the failing id to its full resource name; an id unknown to these resources raises
    // Resources.NotFoundException instead of this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
