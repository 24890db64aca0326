/*
 * Binds the speaker_id_toast layout, a CardView containing speakerImage and speakerName. Every
 * inflate route passes the created tree to bind, which resolves the image and then the name and
 * wraps them with the card root. A missing child stops binding with an exception naming it.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

public final class SpeakerIdToastBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView speakerImage;

    @NonNull
    public final TextView speakerName;

    private SpeakerIdToastBinding(@NonNull CardView rootView, @NonNull ImageView speakerImage,
            @NonNull TextView speakerName) {
        this.rootView = rootView;
        this.speakerImage = speakerImage;
        this.speakerName = speakerName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SpeakerIdToastBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: the card gets no layout parameters from a parent and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpeakerIdToastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When given, parent only shapes layout parameters because attachToRoot is false;
        // attaching is the separate addView step, which requires parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.speaker_id_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpeakerIdToastBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search so the exit after the block reports the view that was
        // absent, such as R.id.speaker_name when only the image exists.
        missingId: {
            id = R.id.speaker_image;
            ImageView speakerImage = ViewBindings.findChildViewById(rootView, id);
            if (speakerImage == null) {
                break missingId;
            }

            id = R.id.speaker_name;
            TextView speakerName = ViewBindings.findChildViewById(rootView, id);
            if (speakerName == null) {
                break missingId;
            }

            return new SpeakerIdToastBinding((CardView) rootView, speakerImage, speakerName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
