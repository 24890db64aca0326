/*
 * Binds the two_timer_view_full layout: a RelativeLayout root holding a title, original-duration
 * and time-left text, an add-time text button, three ImageView buttons for play/pause, reset and
 * remove, and a nested RelativeLayout controls container. inflate creates the detached tree,
 * attaches it to a parent only on request, and calls bind. bind checks all eight children in a
 * fixed order, and at the first one it cannot find it gives up and throws an exception that names
 * that id. Callers get either a binding with every field set or no binding at all.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoTimerViewFullBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HoundTextView btnAddTime;

  @NonNull
  public final ImageView btnPlayPause;

  @NonNull
  public final ImageView btnRemoveTimer;

  @NonNull
  public final ImageView btnReset;

  @NonNull
  public final RelativeLayout controlsContainer;

  @NonNull
  public final HoundTextView timerOriginalDuration;

  @NonNull
  public final HoundTextView timerTimeLeft;

  @NonNull
  public final HoundTextView timerTitle;

  /**
   * The arguments arrive in the same order as the lookups in bind, which is the order of the
   * fields.
   */
  private TwoTimerViewFullBinding(@NonNull RelativeLayout rootView,
      @NonNull HoundTextView btnAddTime, @NonNull ImageView btnPlayPause,
      @NonNull ImageView btnRemoveTimer, @NonNull ImageView btnReset,
      @NonNull RelativeLayout controlsContainer, @NonNull HoundTextView timerOriginalDuration,
      @NonNull HoundTextView timerTimeLeft, @NonNull HoundTextView timerTitle) {
    this.rootView = rootView;
    this.btnAddTime = btnAddTime;
    this.btnPlayPause = btnPlayPause;
    this.btnRemoveTimer = btnRemoveTimer;
    this.btnReset = btnReset;
    this.controlsContainer = controlsContainer;
    this.timerOriginalDuration = timerOriginalDuration;
    this.timerTimeLeft = timerTimeLeft;
    this.timerTitle = timerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTimerViewFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTimerViewFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching happens in the next step, and
    // a true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.two_timer_view_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTimerViewFullBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Unlike the other three buttons, this one is a HoundTextView. The assignment casts the
      // lookup result, so changing its class in the layout means changing this line too.
      id = R.id.btn_add_time;
      HoundTextView btnAddTime = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTime == null) {
        break missingId;
      }

      id = R.id.btn_play_pause;
      ImageView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.btn_remove_timer;
      ImageView btnRemoveTimer = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveTimer == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      ImageView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      // findChildViewById searches all of the root's descendants, so this container and any views
      // inside it are found from the root without a separate lookup.
      id = R.id.controls_container;
      RelativeLayout controlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (controlsContainer == null) {
        break missingId;
      }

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

      // The cast needs the layout's root to stay a RelativeLayout, or ClassCastException is thrown
      // after all eight lookups have succeeded.
      return new TwoTimerViewFullBinding((RelativeLayout) rootView, btnAddTime, btnPlayPause,
          btnRemoveTimer, btnReset, controlsContainer, timerOriginalDuration, timerTimeLeft,
          timerTitle);
    }
    // For example, with btn_reset and timer_title both missing, the block exits at btn_reset, the
    // fourth lookup, so the message names only that id. Fixing it and binding again would then
    // report timer_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
