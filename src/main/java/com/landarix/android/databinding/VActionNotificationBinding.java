/*
 * Binds a notification row with a RelativeLayout root, exposing its two buttons, two dividers,
 * icon, message container and message text as typed fields. Both inflate overloads build the tree
 * from R.layout.v_action_notification and pass it to bind. bind looks up the seven children in a
 * fixed order, stopping at the first absent one and naming it in a NullPointerException. Only when
 * all are found does it cast the root and call the private constructor.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class VActionNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HoundTextView btnNotificationPrimary;

  @NonNull
  public final HoundTextView btnNotificationSecondary;

  /**
   * Typed as plain View, so any view type with this ID satisfies the lookup.
   */
  @NonNull
  public final View centerVerticalDivider;

  @NonNull
  public final ImageView ivNotificationIcon;

  @NonNull
  public final LinearLayout messageContainer;

  /**
   * Also plain View; it is required like the others, so removing it from the layout makes bind
   * throw.
   */
  @NonNull
  public final View rowDivider;

  @NonNull
  public final HoundTextView tvNotificationMessage;

  /**
   * Parameter order must match the new call in bind; several parameters share HoundTextView or
   * View types, so a swap would still compile and bind fields to the wrong views.
   */
  private VActionNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull HoundTextView btnNotificationPrimary,
      @NonNull HoundTextView btnNotificationSecondary, @NonNull View centerVerticalDivider,
      @NonNull ImageView ivNotificationIcon, @NonNull LinearLayout messageContainer,
      @NonNull View rowDivider, @NonNull HoundTextView tvNotificationMessage) {
    this.rootView = rootView;
    this.btnNotificationPrimary = btnNotificationPrimary;
    this.btnNotificationSecondary = btnNotificationSecondary;
    this.centerVerticalDivider = centerVerticalDivider;
    this.ivNotificationIcon = ivNotificationIcon;
    this.messageContainer = messageContainer;
    this.rowDivider = rowDivider;
    this.tvNotificationMessage = tvNotificationMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind cast, so callers can add it to a container or reuse it.
    return rootView;
  }

  @NonNull
  public static VActionNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VActionNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.v_action_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VActionNotificationBinding bind(@NonNull View rootView) {
    // Tracks the last ID tried so the error path can report the missing child by name.
    int id;
    // Each failed lookup breaks to the exception below; with several children absent, the earliest
    // in this order is the one reported, e.g. btn_notification_primary ahead of row_divider.
    missingId: {
      id = R.id.btn_notification_primary;
      HoundTextView btnNotificationPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnNotificationPrimary == null) {
        break missingId;
      }

      id = R.id.btn_notification_secondary;
      HoundTextView btnNotificationSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnNotificationSecondary == null) {
        break missingId;
      }

      id = R.id.center_vertical_divider;
      View centerVerticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (centerVerticalDivider == null) {
        break missingId;
      }

      id = R.id.iv_notification_icon;
      ImageView ivNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationIcon == null) {
        break missingId;
      }

      id = R.id.message_container;
      LinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.row_divider;
      View rowDivider = ViewBindings.findChildViewById(rootView, id);
      if (rowDivider == null) {
        break missingId;
      }

      id = R.id.tv_notification_message;
      HoundTextView tvNotificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationMessage == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, so a wrong root type surfaces as ClassCastException
      // only when all seven children exist.
      return new VActionNotificationBinding((RelativeLayout) rootView, btnNotificationPrimary,
          btnNotificationSecondary, centerVerticalDivider, ivNotificationIcon, messageContainer,
          rowDivider, tvNotificationMessage);
    }
    // Resolves the integer ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
