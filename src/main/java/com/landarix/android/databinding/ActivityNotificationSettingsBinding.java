/*
 * Binds the notification settings screen, a LinearLayout root holding a toolbar and an included
 * settings layout. The included part is exposed as its own binding object rather than as a view.
 * bind first finds the container view by id and binds it through
 * SettingsNotificationFragBinding.bind, then finds the toolbar. Any missing id ends the process
 * with an exception naming it.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

public final class ActivityNotificationSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding, so the views inside the included layout are reached through this
   * object's own fields.
   */
  @NonNull
  public final SettingsNotificationFragBinding notificationSettingContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityNotificationSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SettingsNotificationFragBinding notificationSettingContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.notificationSettingContainer = notificationSettingContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.notification_setting_container;
      // Searched as a plain View, because its type is checked by the nested bind rather than here.
      View notificationSettingContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingContainer == null) {
        break missingId;
      }
      // The nested bind runs before the toolbar lookup. If a view is missing inside the included
      // layout, the nested bind throws, and a missing toolbar is never reported.
      SettingsNotificationFragBinding binding_notificationSettingContainer = SettingsNotificationFragBinding.bind(notificationSettingContainer);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Otherwise it throws a
      // ClassCastException even after both lookups pass.
      return new ActivityNotificationSettingsBinding((LinearLayout) rootView,
          binding_notificationSettingContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
