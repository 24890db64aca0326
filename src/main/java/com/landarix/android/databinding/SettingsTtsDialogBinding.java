/*
 * Binds the settings_tts_dialog layout: a LinearLayout root holding a subtitle, a text view, a
 * FrameLayout container and the ttsSpeedSeek SeekBar. Construction always ends in bind, which
 * resolves the four children one after another and never builds a partial binding. The fields are
 * final, so an instance stays tied to the views it was created with.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class SettingsTtsDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HoundTextView displaySubTitle;

    @NonNull
    public final HoundTextView displayText;

    @NonNull
    public final FrameLayout ttsSeekLayout;

    @NonNull
    public final SeekBar ttsSpeedSeek;

    private SettingsTtsDialogBinding(@NonNull LinearLayout rootView,
            @NonNull HoundTextView displaySubTitle, @NonNull HoundTextView displayText,
            @NonNull FrameLayout ttsSeekLayout, @NonNull SeekBar ttsSpeedSeek) {
        this.rootView = rootView;
        this.displaySubTitle = displaySubTitle;
        this.displayText = displayText;
        this.ttsSeekLayout = ttsSeekLayout;
        this.ttsSpeedSeek = ttsSpeedSeek;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsTtsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsTtsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout parameters here; if attachToParent is true the
        // root is added as the last child of parent, which must then be non-null.
        View root = inflater.inflate(R.layout.settings_tts_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsTtsDialogBinding bind(@NonNull View rootView) {
        int id;
        // Four lookups in layout order; each overwrites id before searching, so a failure at the
        // third, for example, leaves id at R.id.tts_seek_layout for the message below.
        missingId: {
            id = R.id.display_sub_title;
            HoundTextView displaySubTitle = ViewBindings.findChildViewById(rootView, id);
            if (displaySubTitle == null) {
                break missingId;
            }

            id = R.id.display_text;
            HoundTextView displayText = ViewBindings.findChildViewById(rootView, id);
            if (displayText == null) {
                break missingId;
            }

            id = R.id.tts_seek_layout;
            FrameLayout ttsSeekLayout = ViewBindings.findChildViewById(rootView, id);
            if (ttsSeekLayout == null) {
                break missingId;
            }

            id = R.id.tts_speed_seek;
            SeekBar ttsSpeedSeek = ViewBindings.findChildViewById(rootView, id);
            if (ttsSpeedSeek == null) {
                break missingId;
            }

            // The LinearLayout cast requires the root to be a LinearLayout; any other root passed
            // to bind throws ClassCastException here, after the children were found.
            return new SettingsTtsDialogBinding((LinearLayout) rootView, displaySubTitle,
                    displayText, ttsSeekLayout, ttsSpeedSeek);
        }
        // getResourceName turns the numeric ID into its full resource name so the error message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
