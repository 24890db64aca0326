package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;

/**
 * A view binding class for the {@code R.layout.v_response_card} layout file.
 */
public final class VResponseCardBinding implements ViewBinding {
    /**
     * The root is also contentContainer; both fields hold the same object.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * The {@code @+id/content_container} view object inflated from this view binding.
     */
    @NonNull
    public final LinearLayout contentContainer;

    private VResponseCardBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentContainer) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates an instance of {@link VResponseCardBinding} from {@code inflater}.
     */
    @NonNull
    public static VResponseCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@link VResponseCardBinding} from {@code inflater}, attaching
     * it to {@code parent} with or without {@link ViewGroup.LayoutParams}.
     */
    @NonNull
    public static VResponseCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        final View view = inflater.inflate(R.layout.v_response_card, parent, false);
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
    public static VResponseCardBinding bind(@NonNull View rootView) {
        // With no child to look up there is no missing-id path, so a null root is rejected here,
        // before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is contentContainer itself; a root that is not a LinearLayout throws
        // ClassCastException.
        LinearLayout contentContainer = (LinearLayout) rootView;

        return new VResponseCardBinding((LinearLayout) rootView, contentContainer);
    }
}
