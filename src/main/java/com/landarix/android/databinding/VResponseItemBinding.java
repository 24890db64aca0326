package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

/**
 * A view binding class for the {@code R.layout.v_response_item} layout file.
 */
public final class VResponseItemBinding implements ViewBinding {
    /**
     * The root is also the public field vContainer; both hold the same object.
     */
    @NonNull
    private final FrameLayout rootView;
    /**
     * The {@code @+id/tv_text} view object inflated from this view binding.
     */
    @NonNull
    public final HoundTextView tvText;
    /**
     * The {@code @+id/v_container} view object inflated from this view binding.
     */
    @NonNull
    public final FrameLayout vContainer;

    private VResponseItemBinding(@NonNull FrameLayout rootView, @NonNull HoundTextView tvText,
            @NonNull FrameLayout vContainer) {
        this.rootView = rootView;
        this.tvText = tvText;
        this.vContainer = vContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates an instance of {@link VResponseItemBinding} from {@code inflater}.
     */
    @NonNull
    public static VResponseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@link VResponseItemBinding} from {@code inflater}, attaching
     * it to {@code parent} with or without {@link ViewGroup.LayoutParams}.
     */
    @NonNull
    public static VResponseItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent supplies layout params; attachToParent true with a null
        // parent throws NullPointerException.
        final View view = inflater.inflate(R.layout.v_response_item, parent, false);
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
    public static VResponseItemBinding bind(@NonNull View rootView) {
        // Set before the only child lookup so the failure message can name it.
        int id;
        missingId: {
            id = R.id.tv_text;
            HoundTextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // The root is vContainer itself; the cast comes after tv_text is found, so a missing
            // tv_text is reported first.
            FrameLayout vContainer = (FrameLayout) rootView;

            return new VResponseItemBinding((FrameLayout) rootView, tvText, vContainer);
        }
        // Reached only when tv_text is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
