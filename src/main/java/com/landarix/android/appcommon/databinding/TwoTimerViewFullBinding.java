/*
 * Binds the full timer card: a RelativeLayout root with title, time-left and original-duration
 * text, an add-time text button, play/pause, reset and remove image buttons, and a controls
 * container. inflate builds it detached and optionally adds it to parent. bind then resolves all
 * eight children one by one and returns them through public fields. Each lookup must succeed, so
 * the layout and this class must keep the same ids.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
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
    // Attaching is left to addView below, so root is always the layout's own top view;
    // attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.two_timer_view_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTimerViewFullBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order and each failure breaks out at once, so only the first missing id
    // is reported: if btn_reset and timer_title are both absent, the message names btn_reset, and
    // timer_title is never searched for.
    missingId: {
      id = R.id.btn_add_time;
      HoundTextView btnAddTime = ViewBindings.findChildViewById(rootView, R.id.btn_add_time);
      if (btnAddTime == null) {
        break missingId;
      }

      id = R.id.btn_play_pause;
      // A view with this id that is not an ImageView makes this assignment throw
      // ClassCastException.
      ImageView btnPlayPause = ViewBindings.findChildViewById(rootView, R.id.btn_play_pause);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.btn_remove_timer;
      ImageView btnRemoveTimer = ViewBindings.findChildViewById(rootView, R.id.btn_remove_timer);
      if (btnRemoveTimer == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      ImageView btnReset = ViewBindings.findChildViewById(rootView, R.id.btn_reset);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.controls_container;
      RelativeLayout controlsContainer = ViewBindings.findChildViewById(rootView, R.id.controls_container);
      if (controlsContainer == null) {
        break missingId;
      }

      id = R.id.timer_original_duration;
      HoundTextView timerOriginalDuration = ViewBindings.findChildViewById(rootView, R.id.timer_original_duration);
      if (timerOriginalDuration == null) {
        break missingId;
      }

      id = R.id.timer_time_left;
      HoundTextView timerTimeLeft = ViewBindings.findChildViewById(rootView, R.id.timer_time_left);
      if (timerTimeLeft == null) {
        break missingId;
      }

      id = R.id.timer_title;
      HoundTextView timerTitle = ViewBindings.findChildViewById(rootView, R.id.timer_title);
      if (timerTitle == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast requires the top view to be a
      // RelativeLayout, otherwise a ClassCastException is thrown.
      return new TwoTimerViewFullBinding((RelativeLayout) rootView, btnAddTime, btnPlayPause,
          btnRemoveTimer, btnReset, controlsContainer, timerOriginalDuration, timerTimeLeft,
          timerTitle);
    }
    // The resource name gives the message a readable form, for example one ending in
    // id/btn_play_pause when that image view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
