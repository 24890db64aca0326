/*
 * Binds the content_mode_rv_item layout to twenty-three typed child views under a LinearLayout
 * root. These cover an action area with a timer, an alert frame with two lines, an attribution
 * label and logo, notification buttons, a progress group, dividers, an icon and a mode label.
 * Callers get an instance either from inflate, which builds the views from the layout and then
 * binds them, or from bind directly on a view that was already inflated. bind checks the children
 * one by one in alphabetical order of their ids. The first absent child aborts with an exception,
 * so a returned instance always has every field non-null.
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

public final class ContentModeRvItemBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. Its LinearLayout type comes from the unchecked cast
   * in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The action group, its text, and the timer frame with its ProgressBar are four separate
   * references. All are required at bind time, whichever of them the screen later shows.
   */
  @NonNull
  public final FrameLayout actionGroup;

  @NonNull
  public final HoundTextView actionText;

  @NonNull
  public final LinearLayout actionTimerFrame;

  @NonNull
  public final ProgressBar actionTimerProgress;

  /**
   * Both alert lines and their frame are required like every other child. A layout variant with no
   * alert area cannot be bound by this class.
   */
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

  /**
   * The two ImageView buttons and the two notification text views are plain view references; this
   * class sets no listeners on them.
   */
  @NonNull
  public final ImageView btnCancelActionTimer;

  @NonNull
  public final ImageView btnExitMode;

  @NonNull
  public final HoundTextView btnNotificationPrimary;

  @NonNull
  public final HoundTextView btnNotificationSecondary;

  /**
   * centerVerticalDivider and rowDivider are typed as plain View. Only generic View methods are
   * reachable through them without a cast.
   */
  @NonNull
  public final View centerVerticalDivider;

  @NonNull
  public final FrameLayout contentContainer;

  /**
   * The id here is the short name icon. The lookup searches only under the root passed to bind, so
   * views with the same id in other layouts do not interfere.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout messageContainer;

  /**
   * Also a LinearLayout, but it is a child found by id and not the root, which is reached only
   * through getRoot.
   */
  @NonNull
  public final LinearLayout modeElementsContainer;

  @NonNull
  public final RelativeLayout progressGroup;

  @NonNull
  public final HoundTextView progressText;

  @NonNull
  public final View rowDivider;

  @NonNull
  public final HoundTextView tvMode;

  /**
   * Reachable only from bind, so each argument has already passed a null check. The parameter
   * order matches the alphabetical lookup order in bind.
   */
  private ContentModeRvItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout actionGroup, @NonNull HoundTextView actionText,
      @NonNull LinearLayout actionTimerFrame, @NonNull ProgressBar actionTimerProgress,
      @NonNull HoundTextView alertLine1, @NonNull HoundTextView alertLine2,
      @NonNull RelativeLayout alertViewFrame, @NonNull HoundTextView attributionLabel,
      @NonNull RelativeLayout attributionLayout, @NonNull ImageView attributionLogo,
      @NonNull ImageView btnCancelActionTimer, @NonNull ImageView btnExitMode,
      @NonNull HoundTextView btnNotificationPrimary,
      @NonNull HoundTextView btnNotificationSecondary, @NonNull View centerVerticalDivider,
      @NonNull FrameLayout contentContainer, @NonNull ImageView icon,
      @NonNull RelativeLayout messageContainer, @NonNull LinearLayout modeElementsContainer,
      @NonNull RelativeLayout progressGroup, @NonNull HoundTextView progressText,
      @NonNull View rowDivider, @NonNull HoundTextView tvMode) {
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
    this.btnExitMode = btnExitMode;
    this.btnNotificationPrimary = btnNotificationPrimary;
    this.btnNotificationSecondary = btnNotificationSecondary;
    this.centerVerticalDivider = centerVerticalDivider;
    this.contentContainer = contentContainer;
    this.icon = icon;
    this.messageContainer = messageContainer;
    this.modeElementsContainer = modeElementsContainer;
    this.progressGroup = progressGroup;
    this.progressText = progressText;
    this.rowDivider = rowDivider;
    this.tvMode = tvMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was cast in bind. This is the view a caller adds to a container or
    // hands to a list holder.
    return rootView;
  }

  @NonNull
  public static ContentModeRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent. The root gets no LayoutParams from a
    // parent, and whoever adds it later must set them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentModeRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams during inflation, and attaching is done by hand below.
    // If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.content_mode_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentModeRvItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block lets each of the twenty-three null checks jump straight to the shared error
    // path. The block is left normally only through the return after the last check.
    missingId: {
      // id is reassigned before every lookup, so after a break it names the view that was absent.
      // If action_group and tv_mode were both missing, only action_group would be reported,
      // because it is checked first.
      id = R.id.action_group;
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

      id = R.id.btn_exit_mode;
      ImageView btnExitMode = ViewBindings.findChildViewById(rootView, id);
      if (btnExitMode == null) {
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

      id = R.id.mode_elements_container;
      LinearLayout modeElementsContainer = ViewBindings.findChildViewById(rootView, id);
      if (modeElementsContainer == null) {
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

      id = R.id.tv_mode;
      HoundTextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the passed root is not a LinearLayout, even after
      // all twenty-three children were found.
      return new ContentModeRvItemBinding((LinearLayout) rootView, actionGroup, actionText,
          actionTimerFrame, actionTimerProgress, alertLine1, alertLine2, alertViewFrame,
          attributionLabel, attributionLayout, attributionLogo, btnCancelActionTimer, btnExitMode,
          btnNotificationPrimary, btnNotificationSecondary, centerVerticalDivider, contentContainer,
          icon, messageContainer, modeElementsContainer, progressGroup, progressText, rowDivider,
          tvMode);
    }
    // getResourceName gives the package:type/entry form of the id held when the block was left. A
    // missing progress_text yields a message ending in id/progress_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
