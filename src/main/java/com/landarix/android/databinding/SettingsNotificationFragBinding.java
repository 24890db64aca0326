/*
 * Binds the settings_notification_frag layout, a FrameLayout with title, message and button text
 * views. inflate creates the view tree and optionally attaches it, then hands it to bind, which
 * resolves the three children in order and builds a holder whose fields are final. Any missing
 * child aborts binding with a NullPointerException naming its resource, so callers get either all
 * three views or none.
 */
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
import com.miderio.android.utils.view.font.HoundTextView;

public final class SettingsNotificationFragBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final HoundTextView notificationPermissionButton;

    @NonNull
    public final HoundTextView notificationPermissionMessage;

    @NonNull
    public final HoundTextView notificationPermissionTitle;

    private SettingsNotificationFragBinding(@NonNull FrameLayout rootView,
            @NonNull HoundTextView notificationPermissionButton,
            @NonNull HoundTextView notificationPermissionMessage,
            @NonNull HoundTextView notificationPermissionTitle) {
        this.rootView = rootView;
        this.notificationPermissionButton = notificationPermissionButton;
        this.notificationPermissionMessage = notificationPermissionMessage;
        this.notificationPermissionTitle = notificationPermissionTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsNotificationFragBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root takes no layout parameters from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsNotificationFragBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets its layout parameters apply to the root
        // while leaving attachment to the explicit addView below.
        View root = inflater.inflate(R.layout.settings_notification_frag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsNotificationFragBinding bind(@NonNull View rootView) {
        int id;
        // The order of checks is button, message, title; a layout missing only the title passes
        // the first two and exits with id set to R.id.notification_permission_title.
        missingId: {
            id = R.id.notification_permission_button;
            HoundTextView notificationPermissionButton = ViewBindings.findChildViewById(rootView, id);
            if (notificationPermissionButton == null) {
                break missingId;
            }

            id = R.id.notification_permission_message;
            HoundTextView notificationPermissionMessage = ViewBindings.findChildViewById(rootView, id);
            if (notificationPermissionMessage == null) {
                break missingId;
            }

            id = R.id.notification_permission_title;
            HoundTextView notificationPermissionTitle = ViewBindings.findChildViewById(rootView, id);
            if (notificationPermissionTitle == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after every child lookup succeeds, so a missing
            // child is reported before any type mismatch.
            return new SettingsNotificationFragBinding((FrameLayout) rootView,
                    notificationPermissionButton, notificationPermissionMessage,
                    notificationPermissionTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
