/*
 * Holds typed references to the twenty required views of the content_rv_item layout, whose root is
 * a LinearLayout. Callers either inflate the layout with one of the two inflate methods or hand an
 * already inflated view to bind. Both routes end in bind, which looks up every child by id in a
 * fixed order and calls the private constructor only when all lookups succeed. A single absent
 * child stops binding with a NullPointerException naming its resource, so no returned binding
 * holds a null field.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class ContentRvItemBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot. It is the same object bind received, cast to
   * LinearLayout, and it is never reassigned.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and set once in the constructor, so the binding keeps the
   * views found at bind time and never looks them up again. Callers read these fields directly
   * instead of calling findViewById.
   */
  @NonNull
  public final FrameLayout actionGroup;

  @NonNull
  public final HoundTextView actionText;

  @NonNull
  public final LinearLayout actionTimerFrame;

  @NonNull
  public final ProgressBar actionTimerProgress;

  @NonNull
  public final HoundTextView alertLine1;

  @NonNull
  public final HoundTextView alertLine2;

  @NonNull
  public final RelativeLayout alertViewFrame;

  @NonNull
  public final HoundTextView attributionLabel;

  @NonNull
  public final RelativeLayout attributionLayout;

  @NonNull
  public final ImageView attributionLogo;

  @NonNull
  public final ImageView btnCancelActionTimer;

  @NonNull
  public final HoundTextView btnNotificationPrimary;

  @NonNull
  public final HoundTextView btnNotificationSecondary;

  @NonNull
  public final View centerVerticalDivider;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout messageContainer;

  @NonNull
  public final RelativeLayout progressGroup;

  @NonNull
  public final HoundTextView progressText;

  @NonNull
  public final View rowDivider;

  /**
   * Private, so bind is the only way to build an instance, and that is what guarantees the fields
   * are non-null.
   */
  private ContentRvItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout actionGroup, @NonNull HoundTextView actionText,
      @NonNull LinearLayout actionTimerFrame, @NonNull ProgressBar actionTimerProgress,
      @NonNull HoundTextView alertLine1, @NonNull HoundTextView alertLine2,
      @NonNull RelativeLayout alertViewFrame, @NonNull HoundTextView attributionLabel,
      @NonNull RelativeLayout attributionLayout, @NonNull ImageView attributionLogo,
      @NonNull ImageView btnCancelActionTimer, @NonNull HoundTextView btnNotificationPrimary,
      @NonNull HoundTextView btnNotificationSecondary, @NonNull View centerVerticalDivider,
      @NonNull FrameLayout contentContainer, @NonNull ImageView icon,
      @NonNull RelativeLayout messageContainer, @NonNull RelativeLayout progressGroup,
      @NonNull HoundTextView progressText, @NonNull View rowDivider) {
    this.rootView = rootView;
    this.actionGroup = actionGroup;
    this.actionText = actionText;
    this.actionTimerFrame = actionTimerFrame;
    this.actionTimerProgress = actionTimerProgress;
    this.alertLine1 = alertLine1;
    this.alertLine2 = alertLine2;
    this.alertViewFrame = alertViewFrame;
    this.attributionLabel = attributionLabel;
    this.attributionLayout = attributionLayout;
    this.attributionLogo = attributionLogo;
    this.btnCancelActionTimer = btnCancelActionTimer;
    this.btnNotificationPrimary = btnNotificationPrimary;
    this.btnNotificationSecondary = btnNotificationSecondary;
    this.centerVerticalDivider = centerVerticalDivider;
    this.contentContainer = contentContainer;
    this.icon = icon;
    this.messageContainer = messageContainer;
    this.progressGroup = progressGroup;
    this.progressText = progressText;
    this.rowDivider = rowDivider;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the root's
    // layout_ attributes are not applied and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater.inflate returns the parent instead
    // of the new view when it attaches, and bind needs the new view. Passing parent still lets the
    // inflater give the root layout parameters generated by that parent.
    View root = inflater.inflate(R.layout.content_rv_item, parent, false);
    // Attaching is a separate step, and when attachToParent is true parent must be non-null,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRvItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The order of these lookups decides which id an exception reports. For example, if both
      // icon and row_divider are absent, the break at the icon check comes first, so id holds
      // R.id.icon and the message names that resource.
      id = R.id.action_group;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none matches. A match of another class fails here with ClassCastException,
      // because the generic result is cast to the declared type at this assignment.
      FrameLayout actionGroup = ViewBindings.findChildViewById(rootView, id);
      if (actionGroup == null) {
        break missingId;
      }

      id = R.id.action_text;
      HoundTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.action_timer_frame;
      LinearLayout actionTimerFrame = ViewBindings.findChildViewById(rootView, id);
      if (actionTimerFrame == null) {
        break missingId;
      }

      id = R.id.action_timer_progress;
      ProgressBar actionTimerProgress = ViewBindings.findChildViewById(rootView, id);
      if (actionTimerProgress == null) {
        break missingId;
      }

      id = R.id.alert_line_1;
      HoundTextView alertLine1 = ViewBindings.findChildViewById(rootView, id);
      if (alertLine1 == null) {
        break missingId;
      }

      id = R.id.alert_line_2;
      HoundTextView alertLine2 = ViewBindings.findChildViewById(rootView, id);
      if (alertLine2 == null) {
        break missingId;
      }

      id = R.id.alert_view_frame;
      RelativeLayout alertViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (alertViewFrame == null) {
        break missingId;
      }

      id = R.id.attribution_label;
      HoundTextView attributionLabel = ViewBindings.findChildViewById(rootView, id);
      if (attributionLabel == null) {
        break missingId;
      }

      id = R.id.attribution_layout;
      RelativeLayout attributionLayout = ViewBindings.findChildViewById(rootView, id);
      if (attributionLayout == null) {
        break missingId;
      }

      id = R.id.attribution_logo;
      ImageView attributionLogo = ViewBindings.findChildViewById(rootView, id);
      if (attributionLogo == null) {
        break missingId;
      }

      id = R.id.btn_cancel_action_timer;
      ImageView btnCancelActionTimer = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelActionTimer == null) {
        break missingId;
      }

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

      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message_container;
      RelativeLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.progress_group;
      RelativeLayout progressGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }

      id = R.id.progress_text;
      HoundTextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.row_divider;
      View rowDivider = ViewBindings.findChildViewById(rootView, id);
      if (rowDivider == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned views. The LinearLayout cast is the last
      // check and throws ClassCastException for a root of any other type.
      return new ContentRvItemBinding((LinearLayout) rootView, actionGroup, actionText,
          actionTimerFrame, actionTimerProgress, alertLine1, alertLine2, alertViewFrame,
          attributionLabel, attributionLayout, attributionLogo, btnCancelActionTimer,
          btnNotificationPrimary, btnNotificationSecondary, centerVerticalDivider, contentContainer,
          icon, messageContainer, progressGroup, progressText, rowDivider);
    }
    // Only a break reaches this line, so id is the first missing view's id. getResourceName turns
    // it into the package:type/entry form, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
