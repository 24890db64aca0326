/*
 * Binds the in-progress request layout, a LinearLayout root holding five required children. These
 * are a FrameLayout request button, three UberItemRow rows for dropoff, pickup and an unavailable
 * product, and one UberProductRow. inflate creates the views and passes the root to bind. bind
 * resolves each child by id and constructs the binding only when none is missing. Callers then
 * work with the typed rows and the button through the final fields, and use getRoot to place the
 * layout.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.domain.uber.view.UberItemRow;
import com.landarix.android.domain.uber.view.UberProductRow;

public final class TwoUberRequestsInProgressRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnRequest;

  @NonNull
  public final UberItemRow dropoffLocationRow;

  @NonNull
  public final UberItemRow pickupLocationRow;

  @NonNull
  public final UberProductRow productRow;

  @NonNull
  public final UberItemRow productUnavailableRow;

  private TwoUberRequestsInProgressRvBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnRequest, @NonNull UberItemRow dropoffLocationRow,
      @NonNull UberItemRow pickupLocationRow, @NonNull UberProductRow productRow,
      @NonNull UberItemRow productUnavailableRow) {
    this.rootView = rootView;
    this.btnRequest = btnRequest;
    this.dropoffLocationRow = dropoffLocationRow;
    this.pickupLocationRow = pickupLocationRow;
    this.productRow = productRow;
    this.productUnavailableRow = productUnavailableRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoUberRequestsInProgressRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoUberRequestsInProgressRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and attaching happens only in the check below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.two_uber_requests_in_progress_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoUberRequestsInProgressRvBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups go btn_request, dropoff_location_row, pickup_location_row, product_row,
    // product_unavailable_row, and the first null stops them. For example, a missing product_row
    // leaves id as R.id.product_row and product_unavailable_row is never checked.
    missingId: {
      id = R.id.btn_request;
      FrameLayout btnRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.dropoff_location_row;
      UberItemRow dropoffLocationRow = ViewBindings.findChildViewById(rootView, id);
      if (dropoffLocationRow == null) {
        break missingId;
      }

      id = R.id.pickup_location_row;
      UberItemRow pickupLocationRow = ViewBindings.findChildViewById(rootView, id);
      if (pickupLocationRow == null) {
        break missingId;
      }

      id = R.id.product_row;
      // This child is typed as UberProductRow, not UberItemRow. A view of another class under this
      // id fails with ClassCastException on assignment.
      UberProductRow productRow = ViewBindings.findChildViewById(rootView, id);
      if (productRow == null) {
        break missingId;
      }

      id = R.id.product_unavailable_row;
      UberItemRow productUnavailableRow = ViewBindings.findChildViewById(rootView, id);
      if (productUnavailableRow == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TwoUberRequestsInProgressRvBinding((LinearLayout) rootView, btnRequest,
          dropoffLocationRow, pickupLocationRow, productRow, productUnavailableRow);
    }
    // id names the lookup that returned null, and its resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
