/*
 * Turns the two_action_timer_top layout into a binding that holds its RelativeLayout root, a
 * ProgressBar, a HoundTextView title and an ImageView stored as tvCancel. inflate builds the tree
 * and hands its root to bind. bind looks the three children up in a fixed order: progress, title,
 * then tv_cancel. It builds the binding only once all three are found, and the first one missing
 * ends the search and is named in the exception.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

@SuppressWarnings("unused")
public final class TwoActionTimerTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar actionTimerProgress;

  @NonNull
  public final HoundTextView actionTimerTitle;

  @NonNull
  public final ImageView tvCancel;

  private TwoActionTimerTopBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar actionTimerProgress, @NonNull HoundTextView actionTimerTitle,
      @NonNull ImageView tvCancel) {
    this.rootView = rootView;
    this.actionTimerProgress = actionTimerProgress;
    this.actionTimerTitle = actionTimerTitle;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoActionTimerTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoActionTimerTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Leaving attachment off makes inflate return the new root. With attachment on it would return
    // parent, which bind would then try to cast to RelativeLayout.
    View root = inflater.inflate(R.layout.two_action_timer_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoActionTimerTopBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the single exit below can report whichever view is missing.
    int id;
    missingId: {
      id = R.id.action_timer_progress;
      ProgressBar actionTimerProgress = ViewBindings.findChildViewById(rootView, id);
      if (actionTimerProgress == null) {
        break missingId;
      }

      id = R.id.action_timer_title;
      HoundTextView actionTimerTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionTimerTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // All three lookups have succeeded at this point. The root cast throws ClassCastException
      // unless the layout root is a RelativeLayout.
      return new TwoActionTimerTopBinding((RelativeLayout) rootView, actionTimerProgress,
          actionTimerTitle, tvCancel);
    }
    // Example: if progress and title are found but tv_cancel is missing, id is left at
    // R.id.tv_cancel, so that ID is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
