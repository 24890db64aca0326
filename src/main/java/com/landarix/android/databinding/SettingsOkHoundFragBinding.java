/*
 * Exposes the three text views of the settings_ok_hound_frag layout: omniPermissionMessage,
 * omniPermissionSettings and omniPermissionTitle. The root is kept as a plain View, so bind
 * applies no cast to it and accepts any root type that holds the three children. Every inflate
 * path creates the tree, optionally attaches it and passes it through bind.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class SettingsOkHoundFragBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final HoundTextView omniPermissionMessage;

    @NonNull
    public final HoundTextView omniPermissionSettings;

    @NonNull
    public final HoundTextView omniPermissionTitle;

    private SettingsOkHoundFragBinding(@NonNull View rootView,
            @NonNull HoundTextView omniPermissionMessage,
            @NonNull HoundTextView omniPermissionSettings,
            @NonNull HoundTextView omniPermissionTitle) {
        this.rootView = rootView;
        this.omniPermissionMessage = omniPermissionMessage;
        this.omniPermissionSettings = omniPermissionSettings;
        this.omniPermissionTitle = omniPermissionTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsOkHoundFragBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsOkHoundFragBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind always receives the layout's own root; with true, inflate
        // would return parent instead. Attaching through addView requires a non-null parent.
        View root = inflater.inflate(R.layout.settings_ok_hound_frag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsOkHoundFragBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run message, settings, title; the first null breaks out with id still set to
        // that view's ID, which getResourceName turns into the exception text.
        missingId: {
            id = R.id.omni_permission_message;
            HoundTextView omniPermissionMessage = ViewBindings.findChildViewById(rootView, id);
            if (omniPermissionMessage == null) {
                break missingId;
            }

            id = R.id.omni_permission_settings;
            HoundTextView omniPermissionSettings = ViewBindings.findChildViewById(rootView, id);
            if (omniPermissionSettings == null) {
                break missingId;
            }

            id = R.id.omni_permission_title;
            HoundTextView omniPermissionTitle = ViewBindings.findChildViewById(rootView, id);
            if (omniPermissionTitle == null) {
                break missingId;
            }

            // Reached only when all three children exist; rootView is stored as given, without a
            // cast.
            return new SettingsOkHoundFragBinding(rootView, omniPermissionMessage,
                    omniPermissionSettings, omniPermissionTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
