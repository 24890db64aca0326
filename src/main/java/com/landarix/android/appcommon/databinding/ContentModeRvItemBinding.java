/*
 * Gives typed access to an item layout with a root LinearLayout and twenty-three required
 * descendants: action group, text, timer frame and progress, two alert lines and their frame,
 * attribution label, layout and logo, cancel and exit buttons, two notification buttons, two
 * dividers, content, message and mode element containers, an icon, a progress group and text, and
 * a mode label. Callers create it through an inflate overload, which builds the item and passes
 * its root to bind, or call bind on an existing item view. bind resolves every descendant before
 * constructing, so a returned binding has no null fields and a layout lacking any one id fails at
 * bind time.
 */
package com.landarix.android.appcommon.databinding;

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

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

/**
 * Instances never change after construction; every field is final and set once from bind.
 */
public final class ContentModeRvItemBinding implements ViewBinding {
  /**
   * Typed as the root's class, so getRoot can return a LinearLayout rather than the plain View the
   * interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout actionGroup;

  @NonNull
  public final HoundTextView actionText;

  @NonNull
  public final LinearLayout actionTimerFrame;

  /**
   * bind casts the found view to ProgressBar, so the layout must use ProgressBar or a subclass for
   * this id.
   */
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
  public final ImageView btnExitMode;

  @NonNull
  public final HoundTextView btnNotificationPrimary;

  @NonNull
  public final HoundTextView btnNotificationSecondary;

  /**
   * Declared as plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View centerVerticalDivider;

  @NonNull
  public final FrameLayout contentContainer;

  /**
   * The calendar filter row binding also looks up R.id.icon; here only views under this item's
   * root are searched, so that row's icon is never picked up unless nested inside this item.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout messageContainer;

  @NonNull
  public final LinearLayout modeElementsContainer;

  @NonNull
  public final RelativeLayout progressGroup;

  @NonNull
  public final HoundTextView progressText;

  /**
   * Also a plain View, like centerVerticalDivider, so its concrete class is not constrained.
   */
  @NonNull
  public final View rowDivider;

  @NonNull
  public final HoundTextView tvMode;

  /**
   * Takes every view already resolved, with parameters in field order, so adding a view means
   * extending the field list, this constructor and the call in bind together.
   */
  private ContentModeRvItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout actionGroup, @NonNull HoundTextView actionText,
      @NonNull LinearLayout actionTimerFrame, @NonNull ProgressBar actionTimerProgress,
      @NonNull HoundTextView alertLine1, @NonNull HoundTextView alertLine2,
      @NonNull RelativeLayout alertViewFrame, @NonNull HoundTextView attributionLabel,
      @NonNull RelativeLayout attributionLayout, @NonNull ImageView attributionLogo,
      @NonNull ImageView btnCancelActionTimer, @NonNull ImageView btnExitMode,
      @NonNull HoundTextView btnNotificationPrimary, @NonNull HoundTextView btnNotificationSecondary,
      @NonNull View centerVerticalDivider, @NonNull FrameLayout contentContainer,
      @NonNull ImageView icon, @NonNull RelativeLayout messageContainer,
      @NonNull LinearLayout modeElementsContainer, @NonNull RelativeLayout progressGroup,
      @NonNull HoundTextView progressText, @NonNull View rowDivider,
      @NonNull HoundTextView tvMode) {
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
    // Returns the same LinearLayout instance that bind received.
    return rootView;
  }

  @NonNull
  public static ContentModeRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentModeRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; when attachToParent is true the root is added afterwards by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_mode_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ContentModeRvItemBinding bind(@NonNull View rootView) {
    // Assigned only on a failing branch and read only after a break leaves the labeled block; the
    // successful path returns from inside the block.
    int missingId;
    ID_MISSING: {
      // All id constants are read into locals before any lookup, so each failing branch below can
      // report its own id.
      int actionGroup = R.id.action_group;
      FrameLayout actionGroup_;
      int actionText = R.id.action_text;
      HoundTextView actionText_;
      int actionTimerFrame = R.id.action_timer_frame;
      LinearLayout actionTimerFrame_;
      int actionTimerProgress = R.id.action_timer_progress;
      ProgressBar actionTimerProgress_;
      int alertLine1 = R.id.alert_line_1;
      HoundTextView alertLine1_;
      int alertLine2 = R.id.alert_line_2;
      HoundTextView alertLine2_;
      int alertViewFrame = R.id.alert_view_frame;
      RelativeLayout alertViewFrame_;
      int attributionLabel = R.id.attribution_label;
      HoundTextView attributionLabel_;
      int attributionLayout = R.id.attribution_layout;
      RelativeLayout attributionLayout_;
      int attributionLogo = R.id.attribution_logo;
      ImageView attributionLogo_;
      int btnCancelActionTimer = R.id.btn_cancel_action_timer;
      ImageView btnCancelActionTimer_;
      int btnExitMode = R.id.btn_exit_mode;
      ImageView btnExitMode_;
      int btnNotificationPrimary = R.id.btn_notification_primary;
      HoundTextView btnNotificationPrimary_;
      int btnNotificationSecondary = R.id.btn_notification_secondary;
      HoundTextView btnNotificationSecondary_;
      int centerVerticalDivider = R.id.center_vertical_divider;
      View centerVerticalDivider_;
      int contentContainer = R.id.content_container;
      FrameLayout contentContainer_;
      int icon = R.id.icon;
      ImageView icon_;
      int messageContainer = R.id.message_container;
      RelativeLayout messageContainer_;
      int modeElementsContainer = R.id.mode_elements_container;
      LinearLayout modeElementsContainer_;
      int progressGroup = R.id.progress_group;
      RelativeLayout progressGroup_;
      int progressText = R.id.progress_text;
      HoundTextView progressText_;
      int rowDivider = R.id.row_divider;
      View rowDivider_;
      int tvMode = R.id.tv_mode;
      HoundTextView tvMode_;

      // Lookups follow alphabetical field order, so when several ids are absent the error names
      // the first alphabetically, for example action_text before tv_mode.
      actionGroup_ = ViewBindings.findChildViewById(rootView, actionGroup);

      if (actionGroup_ == null)
      {
        missingId = actionGroup;
        break ID_MISSING;
      }

      actionText_ = ViewBindings.findChildViewById(rootView, actionText);

      if (actionText_ == null)
      {
        missingId = actionText;
        break ID_MISSING;
      }

      actionTimerFrame_ = ViewBindings.findChildViewById(rootView, actionTimerFrame);

      if (actionTimerFrame_ == null)
      {
        missingId = actionTimerFrame;
        break ID_MISSING;
      }

      // Assignment casts the generic lookup result to ProgressBar; a view with this id but another
      // class throws ClassCastException here, not a missing-view error.
      actionTimerProgress_ = ViewBindings.findChildViewById(rootView, actionTimerProgress);

      if (actionTimerProgress_ == null)
      {
        missingId = actionTimerProgress;
        break ID_MISSING;
      }

      alertLine1_ = ViewBindings.findChildViewById(rootView, alertLine1);

      if (alertLine1_ == null)
      {
        missingId = alertLine1;
        break ID_MISSING;
      }

      alertLine2_ = ViewBindings.findChildViewById(rootView, alertLine2);

      if (alertLine2_ == null)
      {
        missingId = alertLine2;
        break ID_MISSING;
      }

      alertViewFrame_ = ViewBindings.findChildViewById(rootView, alertViewFrame);

      if (alertViewFrame_ == null)
      {
        missingId = alertViewFrame;
        break ID_MISSING;
      }

      attributionLabel_ = ViewBindings.findChildViewById(rootView, attributionLabel);

      if (attributionLabel_ == null)
      {
        missingId = attributionLabel;
        break ID_MISSING;
      }

      attributionLayout_ = ViewBindings.findChildViewById(rootView, attributionLayout);

      if (attributionLayout_ == null)
      {
        missingId = attributionLayout;
        break ID_MISSING;
      }

      attributionLogo_ = ViewBindings.findChildViewById(rootView, attributionLogo);

      if (attributionLogo_ == null)
      {
        missingId = attributionLogo;
        break ID_MISSING;
      }

      // The two btn image views and the two btn text views are checked the same way; the declared
      // class, not the name prefix, decides which cast applies.
      btnCancelActionTimer_ = ViewBindings.findChildViewById(rootView, btnCancelActionTimer);

      if (btnCancelActionTimer_ == null)
      {
        missingId = btnCancelActionTimer;
        break ID_MISSING;
      }

      btnExitMode_ = ViewBindings.findChildViewById(rootView, btnExitMode);

      if (btnExitMode_ == null)
      {
        missingId = btnExitMode;
        break ID_MISSING;
      }

      btnNotificationPrimary_ = ViewBindings.findChildViewById(rootView, btnNotificationPrimary);

      if (btnNotificationPrimary_ == null)
      {
        missingId = btnNotificationPrimary;
        break ID_MISSING;
      }

      btnNotificationSecondary_ = ViewBindings.findChildViewById(rootView, btnNotificationSecondary);

      if (btnNotificationSecondary_ == null)
      {
        missingId = btnNotificationSecondary;
        break ID_MISSING;
      }

      // Any view class passes this lookup since the local is a plain View; only absence fails.
      centerVerticalDivider_ = ViewBindings.findChildViewById(rootView, centerVerticalDivider);

      if (centerVerticalDivider_ == null)
      {
        missingId = centerVerticalDivider;
        break ID_MISSING;
      }

      contentContainer_ = ViewBindings.findChildViewById(rootView, contentContainer);

      if (contentContainer_ == null)
      {
        missingId = contentContainer;
        break ID_MISSING;
      }

      // Searches only descendants of rootView, so a root that itself carried this id would not
      // match.
      icon_ = ViewBindings.findChildViewById(rootView, icon);

      if (icon_ == null)
      {
        missingId = icon;
        break ID_MISSING;
      }

      messageContainer_ = ViewBindings.findChildViewById(rootView, messageContainer);

      if (messageContainer_ == null)
      {
        missingId = messageContainer;
        break ID_MISSING;
      }

      modeElementsContainer_ = ViewBindings.findChildViewById(rootView, modeElementsContainer);

      if (modeElementsContainer_ == null)
      {
        missingId = modeElementsContainer;
        break ID_MISSING;
      }

      progressGroup_ = ViewBindings.findChildViewById(rootView, progressGroup);

      if (progressGroup_ == null)
      {
        missingId = progressGroup;
        break ID_MISSING;
      }

      progressText_ = ViewBindings.findChildViewById(rootView, progressText);

      if (progressText_ == null)
      {
        missingId = progressText;
        break ID_MISSING;
      }

      rowDivider_ = ViewBindings.findChildViewById(rootView, rowDivider);

      if (rowDivider_ == null)
      {
        missingId = rowDivider;
        break ID_MISSING;
      }

      // Last lookup; reaching the constructor below means all twenty-three descendants were found.
      tvMode_ = ViewBindings.findChildViewById(rootView, tvMode);

      if (tvMode_ == null)
      {
        missingId = tvMode;
        break ID_MISSING;
      }

      // The root cast comes after every lookup, so a root that is not a LinearLayout fails with
      // ClassCastException only when all children exist.
      return new ContentModeRvItemBinding((LinearLayout) rootView, actionGroup_, actionText_,
          actionTimerFrame_, actionTimerProgress_, alertLine1_, alertLine2_, alertViewFrame_,
          attributionLabel_, attributionLayout_, attributionLogo_, btnCancelActionTimer_,
          btnExitMode_, btnNotificationPrimary_, btnNotificationSecondary_, centerVerticalDivider_,
          contentContainer_, icon_, messageContainer_, modeElementsContainer_, progressGroup_,
          progressText_, rowDivider_, tvMode_);
    }

    // For example, if only alert_line_2 is missing, lookups through alert_line_1 succeed,
    // missingId holds the alert_line_2 id, and the message ends with that id's package-qualified
    // resource name.
    String resourceName = rootView.getResources().getResourceName(missingId);
    // Thrown instead of returning null, so callers never receive a partially bound item.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
