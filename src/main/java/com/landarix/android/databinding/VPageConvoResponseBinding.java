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
import com.landarix.android.vertical.common.view.ContentRootScrollView;
import com.landarix.android.vertical.common.view.OverScrollLayout;
import com.landarix.android.vertical.common.view.TranscriptionOverlayView;

/**
 * A view binding class for the {@code R.layout.v_page_convo_response} layout file.
 */
public final class VPageConvoResponseBinding implements ViewBinding {
    /**
     * The root is also the public field overscroll; both refer to the same object.
     */
    @NonNull
    private final OverScrollLayout rootView;
    /**
     * The {@code @+id/overscroll} view object inflated from this view binding.
     */
    @NonNull
    public final OverScrollLayout overscroll;
    /**
     * The {@code @+id/scroll_view} view object inflated from this view binding.
     */
    @NonNull
    public final ContentRootScrollView scrollView;
    /**
     * The {@code @+id/scroll_view_content} view object inflated from this view binding.
     */
    @NonNull
    public final FrameLayout scrollViewContent;
    /**
     * The {@code @+id/transcription_overlay} view object inflated from this view binding.
     */
    @NonNull
    public final TranscriptionOverlayView transcriptionOverlay;

    private VPageConvoResponseBinding(@NonNull OverScrollLayout rootView,
            @NonNull OverScrollLayout overscroll, @NonNull ContentRootScrollView scrollView,
            @NonNull FrameLayout scrollViewContent,
            @NonNull TranscriptionOverlayView transcriptionOverlay) {
        this.rootView = rootView;
        this.overscroll = overscroll;
        this.scrollView = scrollView;
        this.scrollViewContent = scrollViewContent;
        this.transcriptionOverlay = transcriptionOverlay;
    }

    @Override
    @NonNull
    public OverScrollLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates an instance of {@link VPageConvoResponseBinding} from {@code inflater}.
     */
    @NonNull
    public static VPageConvoResponseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@link VPageConvoResponseBinding} from {@code inflater}, attaching
     * it to {@code parent} with or without {@link ViewGroup.LayoutParams}.
     */
    @NonNull
    public static VPageConvoResponseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent supplies layout params; attachToParent true with a null
        // parent throws NullPointerException.
        final View view = inflater.inflate(R.layout.v_page_convo_response, parent, false);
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
    public static VPageConvoResponseBinding bind(@NonNull View rootView) {
        // Holds the last id looked up so the error names the first missing view.
        int id;
        missingId: {
            // The root cast comes first, so a wrong root type fails with ClassCastException before
            // any child lookup.
            OverScrollLayout overscroll = (OverScrollLayout) rootView;

            id = R.id.scroll_view;
            ContentRootScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // scroll_view_content is searched from the root like every other child, not from
            // scrollView.
            id = R.id.scroll_view_content;
            FrameLayout scrollViewContent = ViewBindings.findChildViewById(rootView, id);
            if (scrollViewContent == null) {
                break missingId;
            }

            id = R.id.transcription_overlay;
            TranscriptionOverlayView transcriptionOverlay = ViewBindings.findChildViewById(rootView, id);
            if (transcriptionOverlay == null) {
                break missingId;
            }

            return new VPageConvoResponseBinding((OverScrollLayout) rootView, overscroll, scrollView,
                    scrollViewContent, transcriptionOverlay);
        }
        // Reached only by a break; with several views absent only the first in order is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
