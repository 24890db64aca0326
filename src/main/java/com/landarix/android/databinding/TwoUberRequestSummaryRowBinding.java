/*
 * Binds the two_uber_request_summary_row layout, a LinearLayout root holding a product icon and
 * five text views for capacity, pickup, dropoff, ETA and fare. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up the six child ids in a fixed order and
 * constructs the binding only if every one is found. The first absent id stops the lookup and is
 * reported by resource name in a NullPointerException.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoUberRequestSummaryRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivProductIcon;

    @NonNull
    public final HoundTextView tvCapacity;

    @NonNull
    public final HoundTextView tvDropoffLocation;

    @NonNull
    public final HoundTextView tvEta;

    @NonNull
    public final HoundTextView tvFare;

    @NonNull
    public final HoundTextView tvPickupLocation;

    /**
     * Private, so every instance comes from bind after all six children have been found.
     */
    private TwoUberRequestSummaryRowBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivProductIcon, @NonNull HoundTextView tvCapacity,
            @NonNull HoundTextView tvDropoffLocation, @NonNull HoundTextView tvEta,
            @NonNull HoundTextView tvFare, @NonNull HoundTextView tvPickupLocation) {
        this.rootView = rootView;
        this.ivProductIcon = ivProductIcon;
        this.tvCapacity = tvCapacity;
        this.tvDropoffLocation = tvDropoffLocation;
        this.tvEta = tvEta;
        this.tvFare = tvFare;
        this.tvPickupLocation = tvPickupLocation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoUberRequestSummaryRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the returned root is detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoUberRequestSummaryRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the inflater returns the root itself, which
        // bind needs.
        View root = inflater.inflate(R.layout.two_uber_request_summary_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoUberRequestSummaryRowBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        // Lookups run in the order below, and id is set before each one. If tv_eta is absent, the
        // icon, capacity and dropoff lookups succeed, id is R.id.tv_eta at the break, and the
        // message names that id rather than any later one.
        missingId: {
            id = R.id.iv_product_icon;
            ImageView ivProductIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivProductIcon == null) {
                break missingId;
            }

            id = R.id.tv_capacity;
            HoundTextView tvCapacity = ViewBindings.findChildViewById(rootView, id);
            if (tvCapacity == null) {
                break missingId;
            }

            id = R.id.tv_dropoff_location;
            HoundTextView tvDropoffLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvDropoffLocation == null) {
                break missingId;
            }

            id = R.id.tv_eta;
            HoundTextView tvEta = ViewBindings.findChildViewById(rootView, id);
            if (tvEta == null) {
                break missingId;
            }

            id = R.id.tv_fare;
            HoundTextView tvFare = ViewBindings.findChildViewById(rootView, id);
            if (tvFare == null) {
                break missingId;
            }

            id = R.id.tv_pickup_location;
            HoundTextView tvPickupLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvPickupLocation == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded. The root must be a LinearLayout, or the
            // cast throws ClassCastException.
            return new TwoUberRequestSummaryRowBinding((LinearLayout) rootView, ivProductIcon,
                    tvCapacity, tvDropoffLocation, tvEta, tvFare, tvPickupLocation);
        }
        // Converts the failing id to its resource name; an id unknown to these resources raises
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
