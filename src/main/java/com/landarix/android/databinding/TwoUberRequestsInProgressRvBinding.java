/*
 * Binds the two_uber_requests_in_progress_rv layout: a LinearLayout root holding a request button
 * container, pickup, dropoff and product-unavailable item rows, and a product row. inflate creates
 * the view, and bind resolves the five children in a fixed order, building the binding only when
 * all of them exist. The first absent id is reported by name in a NullPointerException. The final
 * fields give callers typed access to these custom row views.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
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

    /**
     * Private, so instances are built only by bind once every child has been found.
     */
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
        // No parent is given, so the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoUberRequestsInProgressRvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here, because attach is false. The
        // root is returned and attached below only on request.
        View root = inflater.inflate(R.layout.two_uber_requests_in_progress_rv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoUberRequestsInProgressRvBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        // Three lookups return UberItemRow under different ids, and each result is typed by its
        // declaration, so a view found under an id whose class does not match fails with
        // ClassCastException at assignment. If product_row is absent, id holds R.id.product_row at
        // the break.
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
            UberProductRow productRow = ViewBindings.findChildViewById(rootView, id);
            if (productRow == null) {
                break missingId;
            }

            id = R.id.product_unavailable_row;
            UberItemRow productUnavailableRow = ViewBindings.findChildViewById(rootView, id);
            if (productUnavailableRow == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. The root must be a LinearLayout, or
            // the cast throws ClassCastException.
            return new TwoUberRequestsInProgressRvBinding((LinearLayout) rootView, btnRequest,
                    dropoffLocationRow, pickupLocationRow, productRow, productUnavailableRow);
        }
        // Converts the failing id to its resource name for the message; an unknown id raises
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
