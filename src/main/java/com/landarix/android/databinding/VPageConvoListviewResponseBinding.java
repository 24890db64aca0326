package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.vertical.common.view.ContentRootListView;
import com.landarix.android.vertical.common.view.OverScrollLayout;
import com.landarix.android.vertical.common.view.TranscriptionOverlayView;

/**
 * A view binding class for the {@code R.layout.v_page_convo_listview_response} layout file.
 */
public final class VPageConvoListviewResponseBinding implements ViewBinding {
    /**
     * The root is also exposed as the public field overscroll, since the layout root carries that
     * id.
     */
    @NonNull
    private final OverScrollLayout rootView;
    /**
     * The {@code @+id/list_view} view object inflated from this view binding.
     */
    @NonNull
    public final ContentRootListView listView;
    /**
     * The {@code @+id/overscroll} view object inflated from this view binding.
     */
    @NonNull
    public final OverScrollLayout overscroll;
    /**
     * The {@code @+id/transcription_overlay} view object inflated from this view binding.
     */
    @NonNull
    public final TranscriptionOverlayView transcriptionOverlay;

    /**
     * rootView and overscroll are the same object when built by bind(View).
     */
    private VPageConvoListviewResponseBinding(@NonNull OverScrollLayout rootView,
            @NonNull ContentRootListView listView, @NonNull OverScrollLayout overscroll,
            @NonNull TranscriptionOverlayView transcriptionOverlay) {
        this.rootView = rootView;
        this.listView = listView;
        this.overscroll = overscroll;
        this.transcriptionOverlay = transcriptionOverlay;
    }

    @Override
    @NonNull
    public OverScrollLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates an instance of {@link VPageConvoListviewResponseBinding} from {@code inflater}.
     */
    @NonNull
    public static VPageConvoListviewResponseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@link VPageConvoListviewResponseBinding} from {@code inflater}, attaching
     * it to {@code parent} with or without {@link ViewGroup.LayoutParams}.
     */
    @NonNull
    public static VPageConvoListviewResponseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent supplies layout params; attachToParent true with a null
        // parent throws NullPointerException.
        final View view = inflater.inflate(R.layout.v_page_convo_listview_response, parent, false);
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
    public static VPageConvoListviewResponseBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup; after a break it names the missing view.
        int id;
        missingId: {
            id = R.id.list_view;
            ContentRootListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            // The root is overscroll, so it is cast rather than searched for; a wrong root type
            // throws ClassCastException, not the missing-view error.
            OverScrollLayout overscroll = (OverScrollLayout) rootView;

            id = R.id.transcription_overlay;
            TranscriptionOverlayView transcriptionOverlay = ViewBindings.findChildViewById(rootView, id);
            if (transcriptionOverlay == null) {
                break missingId;
            }

            return new VPageConvoListviewResponseBinding((OverScrollLayout) rootView, listView,
                    overscroll, transcriptionOverlay);
        }
        // Reached only by a break; list_view is reported before transcription_overlay when both
        // are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
