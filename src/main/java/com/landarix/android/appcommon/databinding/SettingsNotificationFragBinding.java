/*
 * Binds the settings_notification_frag layout: a FrameLayout root holding three HoundTextViews,
 * the notification permission button, message and title. inflate builds the tree and hands it to
 * bind, which looks each one up by ID and returns a binding only when all three exist. A missing
 * view ends in a NullPointerException carrying the resource name of the first ID not found.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsNotificationFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still lets the inflater create layout params from
    // parent. The later addView attaches the root and requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.settings_notification_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsNotificationFragBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that failed; success
    // returns from inside the block and skips the throw.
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

      return new SettingsNotificationFragBinding((FrameLayout) rootView,
          notificationPermissionButton, notificationPermissionMessage, notificationPermissionTitle);
    }
    // For example, if the message view is missing, id holds R.id.notification_permission_message
    // and getResourceName gives its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
