/*
 * Wraps the timer top layout: a RelativeLayout root holding a ProgressBar, a HoundTextView title
 * and an ImageView kept in tvCancel. inflate builds the view tree and hands its root to bind, and
 * bind can also be called on a root that is already inflated. Children are resolved in the order
 * progress, title, cancel, and the first one not found decides which resource name the
 * NullPointerException carries.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoActionTimerTopBinding {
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
    View root = inflater.inflate(R.layout.two_action_timer_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoActionTimerTopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup so that, on break, it still names the view that was not
    // found; for example a layout lacking only action_timer_title leaves id at
    // R.id.action_timer_title and the message ends in that resource name.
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

      return new TwoActionTimerTopBinding((RelativeLayout) rootView, actionTimerProgress,
          actionTimerTitle, tvCancel);
    }
    // getResourceName yields the full package:type/entry form of the id, so the message identifies
    // exactly which declared child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
