/*
 * Binds the two_timer_alert_item layout: a LinearLayout root and three HoundTextView children for
 * the title, the original duration and the time left. inflate builds the view tree and hands it to
 * bind, and bind can also be called on a view that already exists. bind resolves every child once,
 * so callers read the fields instead of searching the tree again.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoTimerAlertItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView timerOriginalDuration;

  @NonNull
  public final HoundTextView timerTimeLeft;

  @NonNull
  public final HoundTextView timerTitle;

  private TwoTimerAlertItemBinding(@NonNull LinearLayout rootView,
      @NonNull HoundTextView timerOriginalDuration, @NonNull HoundTextView timerTimeLeft,
      @NonNull HoundTextView timerTitle) {
    this.rootView = rootView;
    this.timerOriginalDuration = timerOriginalDuration;
    this.timerTimeLeft = timerTimeLeft;
    this.timerTitle = timerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTimerAlertItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater cannot turn the root's layout_ attributes into layout
    // params, so the caller supplies them if it adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTimerAlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from its layout_ attributes.
    // Attaching is done separately below, so bind always receives the same root view. With
    // attachToParent true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.two_timer_alert_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTimerAlertItemBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.timer_original_duration;
      HoundTextView timerOriginalDuration = ViewBindings.findChildViewById(rootView, id);
      if (timerOriginalDuration == null) {
        break missingId;
      }

      id = R.id.timer_time_left;
      HoundTextView timerTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (timerTimeLeft == null) {
        break missingId;
      }

      id = R.id.timer_title;
      HoundTextView timerTitle = ViewBindings.findChildViewById(rootView, id);
      if (timerTitle == null) {
        break missingId;
      }

      return new TwoTimerAlertItemBinding((LinearLayout) rootView, timerOriginalDuration,
          timerTimeLeft, timerTitle);
    }
    // For example, if both timer fields are found but timer_title is absent, id still holds
    // R.id.timer_title and the message shows its full resource name, not the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
