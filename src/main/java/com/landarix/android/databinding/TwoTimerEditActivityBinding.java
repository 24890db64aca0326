/*
 * Binds the two_timer_edit_activity layout: a LinearLayout root holding two HoundEditText fields,
 * one for the time and one for the title, plus an appcompat Toolbar. As in the sibling bindings,
 * inflate creates the detached tree, optionally adds it to a parent, and then calls bind. bind
 * looks up each child by id in a fixed order and fails on the first one it cannot find.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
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
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which the LinearLayout cast in bind depends on. The parent is used only to build layout
    // params, and addView then attaches the root when asked.
    View root = inflater.inflate(R.layout.two_timer_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTimerEditActivityBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.timer_edit_time;
      HoundEditText timerEditTime = ViewBindings.findChildViewById(rootView, id);
      if (timerEditTime == null) {
        break missingId;
      }

      id = R.id.timer_edit_title;
      HoundEditText timerEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (timerEditTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The generic lookup result is cast to Toolbar when it is assigned, so a view with this id
      // of another class throws ClassCastException here instead of breaking out of the block.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new TwoTimerEditActivityBinding((LinearLayout) rootView, timerEditTime,
          timerEditTitle, toolbar);
    }
    // getResourceName gives a string such as package:id/toolbar, which names the absent view more
    // clearly than its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
