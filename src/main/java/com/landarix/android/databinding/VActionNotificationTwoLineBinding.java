/*
 * Binds a two-line variant of the notification row: the same RelativeLayout root, buttons,
 * dividers, icon and message container, with two separate text lines in place of a single message.
 * Both inflate overloads build R.layout.v_action_notification_two_line and end in bind. bind looks
 * up the eight children in order, throwing a NullPointerException that names the first missing ID,
 * and otherwise casts the root and fills the final fields through the private constructor.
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

/**
 * Its field names overlap the single-line binding, but the views belong to a different layout, so
 * a binding of one type cannot stand in for the other.
 */
public final class VActionNotificationTwoLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HoundTextView btnNotificationPrimary;

  @NonNull
  public final HoundTextView btnNotificationSecondary;

  @NonNull
  public final View centerVerticalDivider;

  @NonNull
  public final ImageView ivNotificationIcon;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final View rowDivider;

  /**
   * Together with tvNotificationLine2, this replaces the single message view, so code that writes
   * one message string must choose which line receives it.
   */
  @NonNull
  public final HoundTextView tvNotificationLine1;

  @NonNull
  public final HoundTextView tvNotificationLine2;

  /**
   * Arguments must follow the order used by the new call in bind; the two line views share a type,
   * so swapping them would compile and invert the text lines.
   */
  private VActionNotificationTwoLineBinding(@NonNull RelativeLayout rootView,
      @NonNull HoundTextView btnNotificationPrimary,
      @NonNull HoundTextView btnNotificationSecondary, @NonNull View centerVerticalDivider,
      @NonNull ImageView ivNotificationIcon, @NonNull LinearLayout messageContainer,
      @NonNull View rowDivider, @NonNull HoundTextView tvNotificationLine1,
      @NonNull HoundTextView tvNotificationLine2) {
    this.rootView = rootView;
    this.btnNotificationPrimary = btnNotificationPrimary;
    this.btnNotificationSecondary = btnNotificationSecondary;
    this.centerVerticalDivider = centerVerticalDivider;
    this.ivNotificationIcon = ivNotificationIcon;
    this.messageContainer = messageContainer;
    this.rowDivider = rowDivider;
    this.tvNotificationLine1 = tvNotificationLine1;
    this.tvNotificationLine2 = tvNotificationLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout stored by bind, which is the same object that inflate produced.
    return rootView;
  }

  @NonNull
  public static VActionNotificationTwoLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VActionNotificationTwoLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so any parent only supplies layout parameters, and a true
    // attachToParent requires a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.v_action_notification_two_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VActionNotificationTwoLineBinding bind(@NonNull View rootView) {
    // Holds the most recent ID so the error path names the child that failed.
    int id;
    // Any failed lookup jumps past the return to the exception; the order here decides which
    // missing ID is reported, e.g. tv_notification_line_1 ahead of tv_notification_line_2.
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

      // Both line IDs are required, so a layout with only one line makes bind throw.
      id = R.id.tv_notification_line_1;
      HoundTextView tvNotificationLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationLine1 == null) {
        break missingId;
      }

      id = R.id.tv_notification_line_2;
      HoundTextView tvNotificationLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationLine2 == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all eight lookups succeed, so a wrong root
      // type gives ClassCastException rather than a missing-view error.
      return new VActionNotificationTwoLineBinding((RelativeLayout) rootView, btnNotificationPrimary,
          btnNotificationSecondary, centerVerticalDivider, ivNotificationIcon, messageContainer,
          rowDivider, tvNotificationLine1, tvNotificationLine2);
    }
    // Converts the failing ID to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
