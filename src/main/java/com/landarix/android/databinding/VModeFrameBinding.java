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

/**
 * A view binding class for the {@code R.layout.v_mode_frame} layout file.
 */
public final class VModeFrameBinding implements ViewBinding {
    /**
     * The root is a plain LinearLayout with no public field of its own; only getRoot() returns it.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * The {@code @+id/btn_exit_mode} view object inflated from this view binding.
     */
    @NonNull
    public final ImageView btnExitMode;
    /**
     * The {@code @+id/card_container} view object inflated from this view binding.
     */
    @NonNull
    public final FrameLayout cardContainer;
    /**
     * The {@code @+id/mode_elements_container} view object inflated from this view binding.
     */
    @NonNull
    public final LinearLayout modeElementsContainer;
    /**
     * The {@code @+id/tv_mode} view object inflated from this view binding.
     */
    @NonNull
    public final HoundTextView tvMode;

    private VModeFrameBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnExitMode,
            @NonNull FrameLayout cardContainer, @NonNull LinearLayout modeElementsContainer,
            @NonNull HoundTextView tvMode) {
        this.rootView = rootView;
        this.btnExitMode = btnExitMode;
        this.cardContainer = cardContainer;
        this.modeElementsContainer = modeElementsContainer;
        this.tvMode = tvMode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates an instance of {@link VModeFrameBinding} from {@code inflater}.
     */
    @NonNull
    public static VModeFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@link VModeFrameBinding} from {@code inflater}, attaching
     * it to {@code parent} with or without {@link ViewGroup.LayoutParams}.
     */
    @NonNull
    public static VModeFrameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent supplies layout params; a null parent with attachToParent
        // true throws NullPointerException.
        final View view = inflater.inflate(R.layout.v_mode_frame, parent, false);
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
    public static VModeFrameBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so the message after the block names the first view
        // that was not found.
        int id;
        missingId: {
            // Order of lookups matches field order; the first null ends binding and later views
            // are not searched.
            id = R.id.btn_exit_mode;
            ImageView btnExitMode = ViewBindings.findChildViewById(rootView, id);
            if (btnExitMode == null) {
                break missingId;
            }

            id = R.id.card_container;
            FrameLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardContainer == null) {
                break missingId;
            }

            id = R.id.mode_elements_container;
            LinearLayout modeElementsContainer = ViewBindings.findChildViewById(rootView, id);
            if (modeElementsContainer == null) {
                break missingId;
            }

            id = R.id.tv_mode;
            HoundTextView tvMode = ViewBindings.findChildViewById(rootView, id);
            if (tvMode == null) {
                break missingId;
            }

            // The root cast happens only after all four children are found; a non-LinearLayout
            // root throws ClassCastException instead of the missing-view error.
            return new VModeFrameBinding((LinearLayout) rootView, btnExitMode, cardContainer,
                    modeElementsContainer, tvMode);
        }
        // Reached only by a break, with id set to the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
