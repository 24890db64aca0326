package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

/**
 * A view binding class for the {@code R.layout.v_no_result} layout file.
 */
public final class VNoResultBinding implements ViewBinding {
    /**
     * The root is a CardView with no id field; getRoot() is the only access to it.
     */
    @NonNull
    private final CardView rootView;
    /**
     * The {@code @+id/tv_search} view object inflated from this view binding.
     */
    @NonNull
    public final HoundTextView tvSearch;
    /**
     * The {@code @+id/tv_transcription} view object inflated from this view binding.
     */
    @NonNull
    public final HoundTextView tvTranscription;

    private VNoResultBinding(@NonNull CardView rootView, @NonNull HoundTextView tvSearch,
            @NonNull HoundTextView tvTranscription) {
        this.rootView = rootView;
        this.tvSearch = tvSearch;
        this.tvTranscription = tvTranscription;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates an instance of {@link VNoResultBinding} from {@code inflater}.
     */
    @NonNull
    public static VNoResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@link VNoResultBinding} from {@code inflater}, attaching
     * it to {@code parent} with or without {@link ViewGroup.LayoutParams}.
     */
    @NonNull
    public static VNoResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent supplies layout params; attachToParent true with a null
        // parent throws NullPointerException.
        final View view = inflater.inflate(R.layout.v_no_result, parent, false);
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
    public static VNoResultBinding bind(@NonNull View rootView) {
        // Set before each lookup so the failure message can name the first missing view.
        int id;
        missingId: {
            id = R.id.tv_search;
            HoundTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tv_transcription;
            HoundTextView tvTranscription = ViewBindings.findChildViewById(rootView, id);
            if (tvTranscription == null) {
                break missingId;
            }

            // Both children were found; a root that is not a CardView throws ClassCastException
            // here.
            return new VNoResultBinding((CardView) rootView, tvSearch, tvTranscription);
        }
        // Reached only by a break; id names tv_search if both are missing, since lookup stops at
        // the first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
