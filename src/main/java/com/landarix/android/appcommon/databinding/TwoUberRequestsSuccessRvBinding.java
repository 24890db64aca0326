/*
 * Wraps the request success row layout. bind finds nine required child views under a LinearLayout
 * root and stores them in public final fields, so callers reach each view without calling
 * findViewById themselves. Both inflate overloads end in bind, so a binding made either way has
 * passed the same nine checks. The binding keeps no other state: the fields are fixed at
 * construction, and getRoot returns the same root each time.
 */
package com.landarix.android.appcommon.databinding;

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

import com.landarix.android.appcommon.R;
import com.landarix.android.domain.uber.view.UberRequestSummaryRow;
import com.landarix.android.domain.uber.view.UberVehicleInfoRow;
import com.landarix.android.vertical.common.view.CircularImageView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoUberRequestsSuccessRvBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * A ViewAnimator displays one child at a time. This class never changes which child is shown, so
   * switching is left to whoever holds the binding.
   */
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

  /**
   * This is the second ViewAnimator in the row. As with actionButton, this class never picks its
   * displayed child.
   */
  @NonNull
  public final ViewAnimator vehicleInfoContainer;

  @NonNull
  public final LinearLayout vehicleInfoLoading;

  @NonNull
  public final UberVehicleInfoRow vehicleInfoRow;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * argument for null.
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

  /**
   * With no parent, the inflater has nothing to generate layout params from, so the root's layout
   * attributes give no params and the view is returned unattached.
   */
  @NonNull
  public static TwoUberRequestsSuccessRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoUberRequestsSuccessRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from the root's
    // attributes. attachToRoot stays false so the call returns the inflated root rather than
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.two_uber_requests_success_rv, parent, false);
    // Attaching is done by hand afterwards. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoUberRequestsSuccessRvBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Lookups run in a fixed order and stop at the first missing view, so only that one is named.
    // If action_button is found but icon_no_driver is not, the error names icon_no_driver and the
    // seven later ids are never searched.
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

      // The root is cast only after every child is found. A root that is not a LinearLayout fails
      // here with ClassCastException, not the missing-view error.
      return new TwoUberRequestsSuccessRvBinding((LinearLayout) rootView, actionButton,
          iconNoDriver, loadingIndicator, requestSummaryRow, tvLoadingPrimary, tvLoadingSecondary,
          vehicleInfoContainer, vehicleInfoLoading, vehicleInfoRow);
    }
    // getResourceName gives a string of the form package:id/entry, ending in id/vehicle_info_row
    // when that view is absent. It is called only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
