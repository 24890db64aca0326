package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.vertical.common.view.OverScrollLayout;
import com.landarix.android.vertical.common.view.ResponseRecyclerView;
import com.landarix.android.vertical.common.view.TranscriptionOverlayView;

/**
 * A view binding class for the {@code R.layout.v_page_convo_response_rv} layout file.
 */
public final class VPageConvoResponseRvBinding implements ViewBinding {
    /**
     * The root is also exposed as overscroll; both fields hold the same object.
     */
    @NonNull
    private final OverScrollLayout rootView;
    /**
     * The {@code @+id/overscroll} view object inflated from this view binding.
     */
    @NonNull
    public final OverScrollLayout overscroll;
    /**
     * The {@code @+id/response_rv} view object inflated from this view binding.
     */
    @NonNull
    public final ResponseRecyclerView responseRv;
    /**
     * The {@code @+id/transcription_overlay} view object inflated from this view binding.
     */
    @NonNull
    public final TranscriptionOverlayView transcriptionOverlay;

    private VPageConvoResponseRvBinding(@NonNull OverScrollLayout rootView,
            @NonNull OverScrollLayout overscroll, @NonNull ResponseRecyclerView responseRv,
            @NonNull TranscriptionOverlayView transcriptionOverlay) {
        this.rootView = rootView;
        this.overscroll = overscroll;
        this.responseRv = responseRv;
        this.transcriptionOverlay = transcriptionOverlay;
    }

    @Override
    @NonNull
    public OverScrollLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates an instance of {@link VPageConvoResponseRvBinding} from {@code inflater}.
     */
    @NonNull
    public static VPageConvoResponseRvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@link VPageConvoResponseRvBinding} from {@code inflater}, attaching
     * it to {@code parent} with or without {@link ViewGroup.LayoutParams}.
     */
    @NonNull
    public static VPageConvoResponseRvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent supplies layout params; attachToParent true with a null
        // parent throws NullPointerException.
        final View view = inflater.inflate(R.layout.v_page_convo_response_rv, parent, false);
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
    public static VPageConvoResponseRvBinding bind(@NonNull View rootView) {
        // Set before each lookup so the failure message names the view that was missing.
        int id;
        missingId: {
            // The root is overscroll itself; a root of another type throws ClassCastException
            // before the children are checked.
            OverScrollLayout overscroll = (OverScrollLayout) rootView;

            id = R.id.response_rv;
            ResponseRecyclerView responseRv = ViewBindings.findChildViewById(rootView, id);
            if (responseRv == null) {
                break missingId;
            }

            id = R.id.transcription_overlay;
            TranscriptionOverlayView transcriptionOverlay = ViewBindings.findChildViewById(rootView, id);
            if (transcriptionOverlay == null) {
                break missingId;
            }

            return new VPageConvoResponseRvBinding((OverScrollLayout) rootView, overscroll,
                    responseRv, transcriptionOverlay);
        }
        // Reached only by a break; response_rv is reported ahead of transcription_overlay when
        // both are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
