/*
 * Gives typed access to the views of the v_global_action_timer layout, whose root is a
 * ViewAnimator. Both inflate overloads inflate that layout and end in bind, and bind can also be
 * called on a root inflated elsewhere. bind resolves each required child by id in a fixed order
 * before building anything, so a binding is only returned with every view field set.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class VGlobalActionTimerBinding implements ViewBinding {
  /**
   * Root passed to bind and returned by getRoot; it is the same object as rootAnimator.
   */
  @NonNull
  private final ViewAnimator rootView;

  @NonNull
  public final ProgressBar actionTimerProgress;

  @NonNull
  public final FrameLayout actionTimerRetake;

  @NonNull
  public final ImageView btnCancel;

  /**
   * Not found by id: bind fills it by casting the root itself, so it and getRoot() refer to one
   * view.
   */
  @NonNull
  public final ViewAnimator rootAnimator;

  @NonNull
  public final HoundTextView tvActionCancelled;

  @NonNull
  public final HoundTextView tvActionComplete;

  @NonNull
  public final HoundTextView tvActionRetake;

  @NonNull
  public final HoundTextView tvInProgress;

  private VGlobalActionTimerBinding(@NonNull ViewAnimator rootView,
      @NonNull ProgressBar actionTimerProgress, @NonNull FrameLayout actionTimerRetake,
      @NonNull ImageView btnCancel, @NonNull ViewAnimator rootAnimator,
      @NonNull HoundTextView tvActionCancelled, @NonNull HoundTextView tvActionComplete,
      @NonNull HoundTextView tvActionRetake, @NonNull HoundTextView tvInProgress) {
    this.rootView = rootView;
    this.actionTimerProgress = actionTimerProgress;
    this.actionTimerRetake = actionTimerRetake;
    this.btnCancel = btnCancel;
    this.rootAnimator = rootAnimator;
    this.tvActionCancelled = tvActionCancelled;
    this.tvActionComplete = tvActionComplete;
    this.tvActionRetake = tvActionRetake;
    this.tvInProgress = tvInProgress;
  }

  @Override
  @NonNull
  public ViewAnimator getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), which leaves the view detached with no parent.
   */
  @NonNull
  public static VGlobalActionTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VGlobalActionTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root; the inflater
    // never attaches, and the addView below does so on request.
    View root = inflater.inflate(R.layout.v_global_action_timer, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VGlobalActionTimerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.action_timer_progress;
      ProgressBar actionTimerProgress = ViewBindings.findChildViewById(rootView, id);
      if (actionTimerProgress == null) {
        break missingId;
      }

      id = R.id.action_timer_retake;
      FrameLayout actionTimerRetake = ViewBindings.findChildViewById(rootView, id);
      if (actionTimerRetake == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // This cast runs only after the first three lookups succeed, so a missing progress, retake
      // or cancel view is reported before a root that is not a ViewAnimator throws
      // ClassCastException.
      ViewAnimator rootAnimator = (ViewAnimator) rootView;

      id = R.id.tv_action_cancelled;
      HoundTextView tvActionCancelled = ViewBindings.findChildViewById(rootView, id);
      if (tvActionCancelled == null) {
        break missingId;
      }

      id = R.id.tv_action_complete;
      HoundTextView tvActionComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvActionComplete == null) {
        break missingId;
      }

      id = R.id.tv_action_retake;
      HoundTextView tvActionRetake = ViewBindings.findChildViewById(rootView, id);
      if (tvActionRetake == null) {
        break missingId;
      }

      id = R.id.tv_in_progress;
      HoundTextView tvInProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvInProgress == null) {
        break missingId;
      }

      return new VGlobalActionTimerBinding((ViewAnimator) rootView, actionTimerProgress,
          actionTimerRetake, btnCancel, rootAnimator, tvActionCancelled, tvActionComplete,
          tvActionRetake, tvInProgress);
    }
    // Reached only through a break, with id left at the failed lookup; if tv_action_retake is
    // absent, id is R.id.tv_action_retake, the views already found are dropped, and the message
    // ends with its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
