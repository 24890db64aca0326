/*
 * Binds the two_no_timer_item layout, a LinearLayout root with one required ImageView,
 * no_timers_icon; inflate loads the layout and bind looks the icon up and keeps both references.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

public final class TwoNoTimerItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView noTimersIcon;

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  private TwoNoTimerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView noTimersIcon) {
    this.rootView = rootView;
    this.noTimersIcon = noTimersIcon;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static TwoNoTimerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoNoTimerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachment happens only through addView when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.two_no_timer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoNoTimerItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so the exception after the block can name no_timers_icon when it
    // is absent.
    missingId: {
      id = R.id.no_timers_icon;
      ImageView noTimersIcon = ViewBindings.findChildViewById(rootView, id);
      if (noTimersIcon == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout root is not a LinearLayout.
      return new TwoNoTimerItemBinding((LinearLayout) rootView, noTimersIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
