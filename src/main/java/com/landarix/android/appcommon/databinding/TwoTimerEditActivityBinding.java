/*
 * Binds the timer editing screen: a LinearLayout root containing a Toolbar and two edit fields for
 * the timer's time and title. inflate produces the tree without attaching it and optionally adds
 * it to parent. bind resolves the three children in order, so callers reach them through the
 * public members.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundEditText;

public final class TwoTimerEditActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundEditText timerEditTime;

  @NonNull
  public final HoundEditText timerEditTitle;

  @NonNull
  public final Toolbar toolbar;

  private TwoTimerEditActivityBinding(@NonNull LinearLayout rootView,
      @NonNull HoundEditText timerEditTime, @NonNull HoundEditText timerEditTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.timerEditTime = timerEditTime;
    this.timerEditTitle = timerEditTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTimerEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTimerEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView below does that, so with attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.two_timer_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTimerEditActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup: each break skips the constructor
    // and lands on the error path, with id naming the absent view.
    missingId: {
      id = R.id.timer_edit_time;
      HoundEditText timerEditTime = ViewBindings.findChildViewById(rootView, R.id.timer_edit_time);
      if (timerEditTime == null) {
        break missingId;
      }

      id = R.id.timer_edit_title;
      HoundEditText timerEditTitle = ViewBindings.findChildViewById(rootView, R.id.timer_edit_title);
      if (timerEditTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new TwoTimerEditActivityBinding((LinearLayout) rootView, timerEditTime,
          timerEditTitle, toolbar);
    }
    // Resolving the id to its resource name makes the message readable, for example ending in
    // id/toolbar when the toolbar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
