/*
 * Binds the timers layout, rooted at a ScrollView, to its controls container, the timer list and
 * two text views. inflate builds the tree from R.layout.fragment_timers and delegates to bind.
 * bind resolves each view by id, casts the root, and throws with the resource name of the first
 * view it cannot find.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.timer.view.AppTimerListView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class FragmentTimersBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout controlsContainer;

  /**
   * A custom list view type. bind only locates this view and does nothing else with it, so any
   * setup is left to the caller.
   */
  @NonNull
  public final AppTimerListView listView;

  @NonNull
  public final HoundTextView timerPageAddTime;

  @NonNull
  public final HoundTextView timerPageSettings;

  private FragmentTimersBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout controlsContainer, @NonNull AppTimerListView listView,
      @NonNull HoundTextView timerPageAddTime, @NonNull HoundTextView timerPageSettings) {
    this.rootView = rootView;
    this.controlsContainer = controlsContainer;
    this.listView = listView;
    this.timerPageAddTime = timerPageAddTime;
    this.timerPageSettings = timerPageSettings;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind receives the layout root rather than the
    // parent. Attaching happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_timers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The four lookups run in field order. If list_view is missing, controls_container has already
    // been found, but id stays at R.id.list_view for the error message.
    missingId: {
      id = R.id.controls_container;
      LinearLayout controlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (controlsContainer == null) {
        break missingId;
      }

      id = R.id.list_view;
      AppTimerListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.timer_page_add_time;
      HoundTextView timerPageAddTime = ViewBindings.findChildViewById(rootView, id);
      if (timerPageAddTime == null) {
        break missingId;
      }

      id = R.id.timer_page_settings;
      HoundTextView timerPageSettings = ViewBindings.findChildViewById(rootView, id);
      if (timerPageSettings == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all lookups pass, and a root of any other type
      // throws ClassCastException here.
      return new FragmentTimersBinding((ScrollView) rootView, controlsContainer, listView,
          timerPageAddTime, timerPageSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
