/*
 * Binds the speaker_rv_item layout, a ConstraintLayout row with a bigLetterText label, a
 * deleteButton image and the speakerName text. bind searches for the three children in that order
 * and only then casts the root, so missing children are reported before a wrong root type. The
 * inflate overloads differ only in whether a parent is supplied and whether the row is attached to
 * it.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

public final class SpeakerRvItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView bigLetterText;

    @NonNull
    public final ImageView deleteButton;

    @NonNull
    public final TextView speakerName;

    private SpeakerRvItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView bigLetterText, @NonNull ImageView deleteButton,
            @NonNull TextView speakerName) {
        this.rootView = rootView;
        this.bigLetterText = bigLetterText;
        this.deleteButton = deleteButton;
        this.speakerName = speakerName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpeakerRvItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpeakerRvItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The result is always the row root, since attachToRoot is false; with attachToParent true
        // the row is appended to parent, which must be non-null.
        View root = inflater.inflate(R.layout.speaker_rv_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpeakerRvItemBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks out with id pointing at it; for a row that has big_letter_text and
        // delete_button but no speaker_name, the message names speaker_name.
        missingId: {
            id = R.id.big_letter_text;
            TextView bigLetterText = ViewBindings.findChildViewById(rootView, id);
            if (bigLetterText == null) {
                break missingId;
            }

            id = R.id.delete_button;
            ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            id = R.id.speaker_name;
            TextView speakerName = ViewBindings.findChildViewById(rootView, id);
            if (speakerName == null) {
                break missingId;
            }

            // All three children were found; rootView must be a ConstraintLayout or this cast
            // throws.
            return new SpeakerRvItemBinding((ConstraintLayout) rootView, bigLetterText, deleteButton, speakerName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
