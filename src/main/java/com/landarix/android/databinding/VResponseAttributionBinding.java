package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

/**
 * A view binding class for the {@code R.layout.v_response_attribution} layout file.
 */
public final class VResponseAttributionBinding implements ViewBinding {
    /**
     * The root FrameLayout has no id field; getRoot() is the only access to it.
     */
    @NonNull
    private final FrameLayout rootView;
    /**
     * The {@code @+id/attribution_label} view object inflated from this view binding.
     */
    @NonNull
    public final HoundTextView attributionLabel;
    /**
     * The {@code @+id/attribution_logo} view object inflated from this view binding.
     */
    @NonNull
    public final ImageView attributionLogo;

    private VResponseAttributionBinding(@NonNull FrameLayout rootView,
            @NonNull HoundTextView attributionLabel, @NonNull ImageView attributionLogo) {
        this.rootView = rootView;
        this.attributionLabel = attributionLabel;
        this.attributionLogo = attributionLogo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates an instance of {@link VResponseAttributionBinding} from {@code inflater}.
     */
    @NonNull
    public static VResponseAttributionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@link VResponseAttributionBinding} from {@code inflater}, attaching
     * it to {@code parent} with or without {@link ViewGroup.LayoutParams}.
     */
    @NonNull
    public static VResponseAttributionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent supplies layout params; attachToParent true with a null
        // parent throws NullPointerException.
        final View view = inflater.inflate(R.layout.v_response_attribution, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds an inflated view without {@link ViewGroup.LayoutParams}.
     *
     * @throws NullPointerException if {@code rootView} is null.
     */
    @NonNull
    public static VResponseAttributionBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so the error names the first missing view.
        int id;
        missingId: {
            id = R.id.attribution_label;
            HoundTextView attributionLabel = ViewBindings.findChildViewById(rootView, id);
            if (attributionLabel == null) {
                break missingId;
            }

            id = R.id.attribution_logo;
            ImageView attributionLogo = ViewBindings.findChildViewById(rootView, id);
            if (attributionLogo == null) {
                break missingId;
            }

            // Both children were found; a non-FrameLayout root throws ClassCastException here.
            return new VResponseAttributionBinding((FrameLayout) rootView, attributionLabel,
                    attributionLogo);
        }
        // Reached only by a break; attribution_label is named before attribution_logo when both
        // are missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
