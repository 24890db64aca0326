/*
 * Binds the live_lyrics layout, made of a FrameLayout root and five required descendants found by
 * id. inflate creates the view tree and passes it to bind, which looks up each child in a fixed
 * order. bind builds the binding only if every child is present, and otherwise throws a
 * NullPointerException that names the first id not found. getRoot returns the root captured at
 * bind time.
 */
package com.miderio.android.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miderio.android.components.R;

public final class LiveLyricsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RelativeLayout contentsContainer;

    @NonNull
    public final FrameLayout footerContainer;

    @NonNull
    public final LinearLayout lyricsContainer;

    @NonNull
    public final NestedScrollView scrollContainer;

    /**
     * Typed only as View, so callers must cast it before using anything more specific.
     */
    @NonNull
    public final View textViewWrapper;

    public LiveLyricsBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout contentsContainer,
            @NonNull FrameLayout footerContainer, @NonNull LinearLayout lyricsContainer,
            @NonNull NestedScrollView scrollContainer, @NonNull View textViewWrapper) {
        this.rootView = rootView;
        this.contentsContainer = contentsContainer;
        this.footerContainer = footerContainer;
        this.lyricsContainer = lyricsContainer;
        this.scrollContainer = scrollContainer;
        this.textViewWrapper = textViewWrapper;
    }

    @NonNull
    public static LiveLyricsBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so a break leaves id holding the first
        // missing one. For example, if contentsContainer is found but footer_container is not, the
        // break skips the remaining lookups and the message names footer_container.
        missingId: {
            id = R.id.contentsContainer;
            // ViewBindings.findChildViewById searches only beneath the root, so the root itself is
            // never matched. A view with this id but another type throws ClassCastException on
            // assignment.
            RelativeLayout contentsContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentsContainer == null) {
                break missingId;
            }

            id = R.id.footer_container;
            FrameLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
            if (footerContainer == null) {
                break missingId;
            }

            id = R.id.lyricsContainer;
            LinearLayout lyricsContainer = ViewBindings.findChildViewById(rootView, id);
            if (lyricsContainer == null) {
                break missingId;
            }

            id = R.id.scrollContainer;
            NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollContainer == null) {
                break missingId;
            }

            id = R.id.text_view_wrapper;
            View textViewWrapper = ViewBindings.findChildViewById(rootView, id);
            if (textViewWrapper == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. The cast throws ClassCastException if
            // the root is not a FrameLayout.
            return new LiveLyricsBinding((FrameLayout) rootView, contentsContainer, footerContainer,
                    lyricsContainer, scrollContainer, textViewWrapper);
        }
        // getResourceName gives the full package:type/entry form of the id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LiveLyricsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveLyricsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView, so inflate returns the new root rather than the parent,
        // which is the view bind needs.
        View root = inflater.inflate(R.layout.live_lyrics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
