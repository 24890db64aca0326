/*
 * Holds typed references to a two-line notification row with a RelativeLayout root: two text
 * buttons, an icon, a message container, two dividers and two separate text lines. Inflation, with
 * or without attaching to a parent, and direct binding of an existing view all end in bind. bind
 * looks up all eight children by id and builds the instance only when every one is present;
 * otherwise it throws, naming the first id it could not find.
 */
package com.landarix.android.appcommon.databinding;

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

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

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

  @NonNull
  public final HoundTextView tvNotificationLine1;

  @NonNull
  public final HoundTextView tvNotificationLine2;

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
    return rootView;
  }

  @NonNull
  public static VActionNotificationTwoLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is returned detached and without layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VActionNotificationTwoLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the result is the inflated row itself; attaching is done
    // separately by addView.
    View root = inflater.inflate(R.layout.v_action_notification_two_line, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VActionNotificationTwoLineBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Lookups run in field order and stop at the first missing id, so later views are never
    // checked once an earlier one is absent.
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

      // The two text lines are looked up last, so a layout that has all the shared views but
      // neither line view fails naming tv_notification_line_1.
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

      // The cast requires a RelativeLayout root; a root of another type throws ClassCastException
      // even though all eight children were found.
      return new VActionNotificationTwoLineBinding((RelativeLayout) rootView,
          btnNotificationPrimary, btnNotificationSecondary, centerVerticalDivider,
          ivNotificationIcon, messageContainer, rowDivider, tvNotificationLine1,
          tvNotificationLine2);
    }
    // The int id of the first missing view is turned into its package:id/name form so the message
    // identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
