/*
 * Binds the views of the two_uber_product_row layout, whose root is a LinearLayout, to typed final
 * fields so callers can reach them without repeated lookups. Both inflate overloads inflate that
 * layout and pass its root to bind. bind looks up eleven child ids in a fixed order and builds the
 * binding only when all of them are found. The first id that is not found ends the lookup with a
 * NullPointerException naming that id, so a partly filled binding is never returned.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoUberProductRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout actionContainer;

    @NonNull
    public final ImageView capacityIcon;

    @NonNull
    public final LinearLayout expandableContainer;

    @NonNull
    public final LinearLayout fareDetailContainer;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout mainContentContainer;

    @NonNull
    public final HoundTextView tvCapacity;

    @NonNull
    public final HoundTextView tvEta;

    @NonNull
    public final HoundTextView tvFare;

    @NonNull
    public final HoundTextView tvNoCarsAvailable;

    @NonNull
    public final HoundTextView tvPrimary;

    /**
     * Private, so instances come only from bind, which has already confirmed that every argument
     * was found.
     */
    private TwoUberProductRowBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout actionContainer,
            @NonNull ImageView capacityIcon, @NonNull LinearLayout expandableContainer,
            @NonNull LinearLayout fareDetailContainer, @NonNull ImageView ivIcon,
            @NonNull LinearLayout mainContentContainer, @NonNull HoundTextView tvCapacity,
            @NonNull HoundTextView tvEta, @NonNull HoundTextView tvFare,
            @NonNull HoundTextView tvNoCarsAvailable, @NonNull HoundTextView tvPrimary) {
        this.rootView = rootView;
        this.actionContainer = actionContainer;
        this.capacityIcon = capacityIcon;
        this.expandableContainer = expandableContainer;
        this.fareDetailContainer = fareDetailContainer;
        this.ivIcon = ivIcon;
        this.mainContentContainer = mainContentContainer;
        this.tvCapacity = tvCapacity;
        this.tvEta = tvEta;
        this.tvFare = tvFare;
        this.tvNoCarsAvailable = tvNoCarsAvailable;
        this.tvPrimary = tvPrimary;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoUberProductRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoUberProductRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the root receives layout params built
        // by that parent, while the inflater still returns the root itself rather than the parent;
        // attaching, if requested, happens just below.
        View root = inflater.inflate(R.layout.two_uber_product_row, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and the parent must then be non-null even
            // though the parameter is marked nullable.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoUberProductRowBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        // Each step sets id before searching, so after a break id still holds the id that was not
        // found. For example, if tv_eta is absent, the first seven lookups succeed and id equals
        // R.id.tv_eta when control reaches the throw below.
        missingId: {
            id = R.id.action_container;
            FrameLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
            if (actionContainer == null) {
                break missingId;
            }

            id = R.id.capacity_icon;
            ImageView capacityIcon = ViewBindings.findChildViewById(rootView, id);
            if (capacityIcon == null) {
                break missingId;
            }

            id = R.id.expandable_container;
            LinearLayout expandableContainer = ViewBindings.findChildViewById(rootView, id);
            if (expandableContainer == null) {
                break missingId;
            }

            id = R.id.fare_detail_container;
            LinearLayout fareDetailContainer = ViewBindings.findChildViewById(rootView, id);
            if (fareDetailContainer == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.main_content_container;
            LinearLayout mainContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainContentContainer == null) {
                break missingId;
            }

            id = R.id.tv_capacity;
            HoundTextView tvCapacity = ViewBindings.findChildViewById(rootView, id);
            if (tvCapacity == null) {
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

            id = R.id.tv_no_cars_available;
            HoundTextView tvNoCarsAvailable = ViewBindings.findChildViewById(rootView, id);
            if (tvNoCarsAvailable == null) {
                break missingId;
            }

            id = R.id.tv_primary;
            HoundTextView tvPrimary = ViewBindings.findChildViewById(rootView, id);
            if (tvPrimary == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded. The cast requires the root to be a
            // LinearLayout, or a ClassCastException is thrown here.
            return new TwoUberProductRowBinding((LinearLayout) rootView, actionContainer,
                    capacityIcon, expandableContainer, fareDetailContainer, ivIcon,
                    mainContentContainer, tvCapacity, tvEta, tvFare, tvNoCarsAvailable, tvPrimary);
        }
        // Turns the numeric id into its full resource name for the message; getResourceName throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
