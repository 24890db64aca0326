/*
 * Holds typed references to the three HoundTextView children of the settings_ok_hound_frag layout,
 * built either by inflating that layout or by binding a tree that is already inflated. Both
 * inflate overloads end in bind, which looks up each child by id in a fixed order and stops at the
 * first one that is absent. As a result, a returned instance always has all three fields set. The
 * fields are final and set once in the private constructor, so bind is the only place that creates
 * instances.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class SettingsOkHoundFragBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HoundTextView omniPermissionMessage;

  @NonNull
  public final HoundTextView omniPermissionSettings;

  @NonNull
  public final HoundTextView omniPermissionTitle;

  private SettingsOkHoundFragBinding(@NonNull View rootView,
      @NonNull HoundTextView omniPermissionMessage, @NonNull HoundTextView omniPermissionSettings,
      @NonNull HoundTextView omniPermissionTitle) {
    this.rootView = rootView;
    this.omniPermissionMessage = omniPermissionMessage;
    this.omniPermissionSettings = omniPermissionSettings;
    this.omniPermissionTitle = omniPermissionTitle;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsOkHoundFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsOkHoundFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_ok_hound_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsOkHoundFragBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Suppose message and settings are found but title is absent. The break then leaves id at
    // R.id.omni_permission_title, and the exception reads "Missing required view with ID:
    // <package>:id/omni_permission_title".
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

      return new SettingsOkHoundFragBinding(rootView, omniPermissionMessage,
          omniPermissionSettings, omniPermissionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
