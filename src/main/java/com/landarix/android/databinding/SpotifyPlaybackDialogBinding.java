/*
 * Binds a dialog layout whose LinearLayout root also serves as dialogBackground and holds the
 * confirmed and notPremiumDisclaimer text views. bind looks up the two children in order and
 * reuses the root for the background field. It builds the holder only if both children exist.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class SpotifyPlaybackDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HoundTextView confirmed;

    @NonNull
    public final LinearLayout dialogBackground;

    @NonNull
    public final HoundTextView notPremiumDisclaimer;

    private SpotifyPlaybackDialogBinding(@NonNull LinearLayout rootView,
            @NonNull HoundTextView confirmed, @NonNull LinearLayout dialogBackground,
            @NonNull HoundTextView notPremiumDisclaimer) {
        this.rootView = rootView;
        this.confirmed = confirmed;
        this.dialogBackground = dialogBackground;
        this.notPremiumDisclaimer = notPremiumDisclaimer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpotifyPlaybackDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpotifyPlaybackDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attachment so root is the dialog's own LinearLayout; the optional
        // addView appends it and requires parent to be non-null.
        View root = inflater.inflate(R.layout.spotify_playback_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpotifyPlaybackDialogBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the ID being searched so the exit below names the missing child; the
        // background step between the lookups never changes it.
        missingId: {
            id = R.id.confirmed;
            HoundTextView confirmed = ViewBindings.findChildViewById(rootView, id);
            if (confirmed == null) {
                break missingId;
            }

            // dialogBackground is the root itself, not a child, so it needs no lookup; the cast
            // throws ClassCastException if the root is not a LinearLayout, before the disclaimer
            // is searched.
            LinearLayout dialogBackground = (LinearLayout) rootView;

            id = R.id.not_premium_disclaimer;
            HoundTextView notPremiumDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (notPremiumDisclaimer == null) {
                break missingId;
            }

            // rootView and dialogBackground refer to the same LinearLayout object.
            return new SpotifyPlaybackDialogBinding((LinearLayout) rootView, confirmed,
                dialogBackground, notPremiumDisclaimer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
