/*
 * Binds the event card layout R.layout.fragment_vpa_event, whose FrameLayout root holds two action
 * text views, an icon, a message and a title. inflate always finishes in bind, which checks five
 * IDs in a fixed order and fails on the first absent one. The container field is never looked up:
 * it is the root itself, so container and getRoot() return the same object.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class FragmentVpaEventBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HoundTextView action1;

  @NonNull
  public final HoundTextView action2;

  /**
   * Same object as rootView, assigned by a cast rather than an ID search, so it can never be
   * reported missing.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final HoundTextView message;

  @NonNull
  public final HoundTextView title;

  private FragmentVpaEventBinding(@NonNull FrameLayout rootView, @NonNull HoundTextView action1,
      @NonNull HoundTextView action2, @NonNull FrameLayout container, @NonNull ImageView icon,
      @NonNull HoundTextView message, @NonNull HoundTextView title) {
    this.rootView = rootView;
    this.action1 = action1;
    this.action2 = action2;
    this.container = container;
    this.icon = icon;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVpaEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent to get matching LayoutParams but never lets the inflater attach.
   * addView does the attaching when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentVpaEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vpa_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVpaEventBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action1;
      HoundTextView action1 = ViewBindings.findChildViewById(rootView, id);
      if (action1 == null) {
        break missingId;
      }

      id = R.id.action2;
      HoundTextView action2 = ViewBindings.findChildViewById(rootView, id);
      if (action2 == null) {
        break missingId;
      }

      // No ID is assigned for this step, so id still holds R.id.action2, but nothing here breaks
      // out of the block. A root that is not a FrameLayout throws ClassCastException at this cast,
      // before icon, message and title are checked.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      HoundTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      HoundTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentVpaEventBinding((FrameLayout) rootView, action1, action2, container, icon,
          message, title);
    }
    // Reached only through a break, so id is the ID assigned just before the lookup that came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
